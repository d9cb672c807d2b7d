package app.ui.promptsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.scorecard.showSummaryCard

/** Lazy list item content that shows the summary card. */
val placeholderItemContent: @Composable LazyItemScope.() -> Unit = {
    showSummaryCard()
}
