/*
 * Returns lazy-list item content that draws the players section header. It is full-width,
 * left-aligned text using the theme's section header colour and the header text style.
 */
package app.scorecard.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.stringRes
import app.theme2.LocalThemeColors
import app.theme2.headerTextStyle
import com.regasoftware.fenvilin.R

/**
 * Returns a lambda rather than composing directly, so callers can hand it to a lazy list as an
 * item's content.
 */
fun PlayersHeaderItem(): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringRes(R.string.section_header_players),
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 8.dp),
        color = LocalThemeColors.current.sectionHeaderText,
        style = headerTextStyle(U0_2.a.current),
        textAlign = TextAlign.Left,
    )
}
