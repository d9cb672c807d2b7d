/*
 * Supplies a fixed lazy-list item with one icon-and-text row saying the full round history is
 * available during the trial.
 */
package app.ui.rounds

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.IconTextRow

object TrialHighlightItem {
    val content: @Composable LazyItemScope.() -> Unit = {
        IconTextRow(
            "Your entire disc golf history is available with your Example Premium trial.",
        )
    }
}
