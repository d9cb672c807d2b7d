/*
 * Returns a lazy-item composable that draws a TitleAndSubtitleHeader with the given header and
 * action, ignoring the item index argument.
 */
package app.eventscore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.TitleAndSubtitleHeader
import app.header.TitleAndSubtitle

// Both kinds draw the same header.
fun StickyHeader(
    header: TitleAndSubtitle,
    headerAction: () -> Unit,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = when (kind) {
    0 -> { _ -> TitleAndSubtitleHeader(header, headerAction, null) }
    else -> { _ -> TitleAndSubtitleHeader(header, headerAction, null) }
}
