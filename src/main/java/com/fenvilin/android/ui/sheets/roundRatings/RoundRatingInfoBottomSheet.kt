package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.text
import com.regasoftware.fenvilin.R

/**
 * What a round rating is: how to get one, its scale, how and when it is made, then the row that
 * leads to more (onConfirm). A link in a section's text goes to onLinkClick.
 */
@Composable
fun RoundRatingInfoBottomSheet(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onLinkClick: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheetWithBanner(
        BottomSheetHeaderState(stringResource(R.string.round_ratings_card_title)),
        onDismiss,
        modifier,
        footer = { BottomSheetContent(onConfirm)() },
    ) {
        ScaleSectionContent(onLinkClick)(this, Unit)
    }
}

/** One titled section of the sheet. */
@Composable
fun Section(header: String, description: String, onLinkClick: ((String) -> Unit)? = null) {
    Column(Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
        Header(header)
        Description(description, onLinkClick)
    }
}

@Composable
fun Header(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium, color = LocalThemeColors.current.text)
}

/** The text, with each markdown link "[label](url)" shown as its label and opened through onLinkClick. */
@Composable
fun Description(text: String, onLinkClick: ((String) -> Unit)?) {
    val link = Regex("\\[([^\\]]*)]\\(([^)]*)\\)")
    val annotated = buildAnnotatedString {
        var last = 0
        link.findAll(text).forEach { match ->
            append(text.substring(last, match.range.first))
            val url = match.groupValues[2]
            withLink(LinkAnnotation.Clickable(url) { onLinkClick?.invoke(url) }) { append(match.groupValues[1]) }
            last = match.range.last + 1
        }
        append(text.substring(last))
    }
    Text(annotated, color = LocalThemeColors.current.text)
}
