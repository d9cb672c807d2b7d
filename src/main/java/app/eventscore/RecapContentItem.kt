/*
 * Wraps a locked-scorecard row state as a lazy list item whose content shows ErrorMessageContent
 * for that state; both variant branches render the same thing.
 */
package app.eventscore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.scorecard.details.LockedScorecardRowState
import app.ui.helpers2.ErrorMessageContent

internal class RecapContentItem(val content: LockedScorecardRowState, val variant: Int) {
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        when (variant) {
            0 -> ErrorMessageContent(content)
            else -> ErrorMessageContent(content)
        }
    }
}
