/*
 * Builds the separate pieces of the event search screen. Each factory takes a primary and a
 * secondary click callback. It returns a composable lambda that runs in a lazy grid item, a lazy
 * list item, or AnimatedVisibility scope, and the caller places that lambda in its container. The
 * factories keep no state beyond remembered values, and the callbacks run only from taps inside
 * the drawn content.
 */
package app.eventsearch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.compose.theme.appBody
import app.compose.theme.appHeadline
import app.compose.theme.appTitle
import app.eventsearch2.eventSearchFilterSection
import app.string.removeFirstOccurrence
import ui.buttons.ButtonState
import app.ui.buttons.CompactButtonStyle
import app.ui.buttons.PrimaryButtonStyle
import app.ui.buttons.SecondaryButtonStyle
import app.ui.buttons.FenviLinButton
import app.ui.buttons.FenviLinIconButton
import ui.buttons.FenviLinIconButtonState
import app.ui.filters.SearchFilterSection
import app.ui.screens.ComposeUtils
import app.ui3.CtaDismissSheet
import com.fenvilin.android.screens.more.MoreDrawerContent

/**
 * Wraps each callback in a remembered lambda keyed on that callback. SearchFilterSection then gets
 * the same function instance on each recomposition until the callback itself changes. The primary
 * callback goes to the search tab and the secondary one to the menu item.
 */
fun searchFilterSectionItem(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
): @Composable LazyGridItemScope.() -> Unit = {
    val modifier = Modifier.padding(horizontal = 12.dp)
    val onSearchTabClick = remember(onPrimaryClick) { { onPrimaryClick() } }
    val onMenuItemClick = remember(onSecondaryClick) { { onSecondaryClick() } }
    SearchFilterSection(eventSearchFilterSection, onSearchTabClick, modifier, onMenuItemClick)
}

/**
 * Passes both callbacks to CtaDismissSheet in the same order. The side and bottom padding inset
 * the sheet inside its grid cell.
 */
fun ctaDismissSheetItem(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
): @Composable LazyGridItemScope.() -> Unit = {
    CtaDismissSheet(
        onPrimaryClick,
        onSecondaryClick,
        Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp)
    )
}

/**
 * The padding comes after the background in the chain, so the 12 dp inset sits inside the rounded
 * colored card and not around it.
 */
fun infoBannerContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier
        .background(color = ComposeUtils.currentColors().cardBackground, shape = RoundedCornerShape(12.dp))
        .padding(12.dp)
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title all the width the icon does not use, which keeps the icon
            // button at the end of the row.
            Text(
                text = stringResource(2131888865),
                modifier = Modifier.weight(1f),
                color = ComposeUtils.currentColors().textPrimary,
                style = MaterialTheme.typography.appTitle
            )
            // This small icon button fires the secondary callback. The primary callback is wired
            // only to the compact button at the bottom of the card.
            FenviLinIconButton(
                state = FenviLinIconButtonState(2131231332),
                onClick = onSecondaryClick,
                size = 12.dp,
                tint = ComposeUtils.currentColors().iconTint
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(2131888795),
            color = ComposeUtils.currentColors().textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(12.dp))
        // Zero start content padding lets the compact button's label start at the card's inner
        // edge, in line with the texts above it.
        FenviLinButton(
            state = ButtonState(CompactButtonStyle, stringResource(2131886653)),
            onClick = onPrimaryClick,
            contentPadding = PaddingValues(start = 0.dp)
        )
    }
}

fun moreDrawerItem(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    MoreDrawerContent(onPrimaryClick, onSecondaryClick)
}

/**
 * Centers an image, a headline, a body text and two full-width buttons in a column inset 30 dp
 * from each side. The first button fires the primary callback and the second fires the secondary
 * one.
 */
fun emptyStateItem(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231339),
            contentDescription = null,
            modifier = Modifier.size(200.dp)
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(2131887874),
            color = LocalThemeColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.appHeadline
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2131887873),
            color = LocalThemeColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.appBody
        )
        // The 40 dp gaps are top padding on the first button and bottom padding on the second.
        // They frame the button pair, which sits only 4 dp apart.
        FenviLinButton(
            state = ButtonState(PrimaryButtonStyle, stringResource(2131887870)),
            onClick = onPrimaryClick,
            modifier = Modifier.fillMaxWidth().padding(top = 40.dp)
        )
        Spacer(Modifier.height(4.dp))
        FenviLinButton(
            state = ButtonState(SecondaryButtonStyle, stringResource(2131887883)),
            onClick = onSecondaryClick,
            modifier = Modifier.fillMaxWidth().padding(bottom = 40.dp)
        )
    }
}

/**
 * Turns a bracket-marked string resource into plain text with two underlined, annotated ranges.
 * Each index is read before the next bracket is removed, so it already matches the final text. For
 * example, "a [T] and [P]." gives termsStart 2 and termsEnd 3, then privacyStart 8 and privacyEnd
 * 9, and the final text is "a T and P.". The code expects a terms pair followed by a privacy pair.
 */
fun termsAndPrivacyItem(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val builder = AnnotatedString.Builder()
    val raw = stringResource(2131888781)
    // The two links are marked with brackets; each bracket is removed and the link ranges are kept.
    val termsStart = raw.indexOfFirst { it == '[' }
    val withoutTermsOpen = raw.removeFirstOccurrence("[")
    val termsEnd = withoutTermsOpen.indexOfFirst { it == ']' }
    val withoutTermsClose = withoutTermsOpen.removeFirstOccurrence("]")
    val privacyStart = withoutTermsClose.indexOfFirst { it == '[' }
    val withoutPrivacyOpen = withoutTermsClose.removeFirstOccurrence("[")
    val privacyEnd = withoutPrivacyOpen.indexOfFirst { it == ']' }
    val plainText = withoutPrivacyOpen.removeFirstOccurrence("]")
    builder.append(plainText)
    builder.addStyle(SpanStyle(color = MaterialTheme.colorScheme.onBackground), 0, plainText.length)
    builder.addStyle(
        SpanStyle(color = MaterialTheme.colorScheme.secondary, textDecoration = TextDecoration.Underline),
        termsStart,
        termsEnd
    )
    builder.addStyle(
        SpanStyle(color = MaterialTheme.colorScheme.secondary, textDecoration = TextDecoration.Underline),
        privacyStart,
        privacyEnd
    )
    builder.addStringAnnotation("terms", "", termsStart, termsEnd)
    builder.addStringAnnotation("privacy", "", privacyStart, privacyEnd)
    val text = builder.toAnnotatedString()

    val style = MaterialTheme.typography.appBody.copy(color = LocalThemeColors.current.textSecondary)
    val onClick = remember(text, onPrimaryClick, onSecondaryClick) {
        { offset: Int ->
            if (text.getStringAnnotations("terms", offset, offset).isNotEmpty()) onPrimaryClick()
            // A query whose start and end both equal the tapped offset finds annotations covering
            // that character. The two checks run independently, so a tap outside both ranges calls
            // neither callback.
            if (text.getStringAnnotations("privacy", offset, offset).isNotEmpty()) onSecondaryClick()
        }
    }
    ClickableText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = style,
        onClick = onClick
    )
}
