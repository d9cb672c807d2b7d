/*
 * Builds the content of one lazy list item: a player row, then a divider unless the item is the
 * last of its list. `kind` picks which list of `itemState` is checked against `currentIndex`. Both
 * row click handlers pass the clicked row state on to the given callbacks.
 */
package app.players.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.ui.state.PlayerRow
import app.ui.state.PlayerRowState
import app.theme2.LocalThemeColors

class LazyItemContent(
    val kind: Int,
    val contentStyle: PlayerRowState,
    val onFirstClick: (PlayerRowState) -> Unit,
    val onSecondClick: (PlayerRowState) -> Unit,
    val currentIndex: Int,
    val itemState: HomeScreenActions
) {

    // Kind 0 draws a row of the first list, any other kind a row of the second list.
    val content: @Composable LazyItemScope.() -> Unit = {
        when (kind) {
            0 -> lazyItem()
            else -> lazyItem2()
        }
    }

    @Composable
    private fun lazyItem() {
        Column {
            PlayerRow(contentStyle, { onFirstClick(it) }, { onSecondClick(it) }, null)
            // With three items, indices 0 and 1 get a divider and index 2 does not. An empty list
            // has lastIndex -1, so every index draws one.
            if (currentIndex != itemState.firstItems.lastIndex) {
                HorizontalDivider(color = LocalThemeColors.current.border)
            }
        }
    }

    @Composable
    private fun lazyItem2() {
        Column {
            PlayerRow(contentStyle, { onFirstClick(it) }, { onSecondClick(it) }, null)
            if (currentIndex != itemState.secondItems.lastIndex) {
                HorizontalDivider(color = LocalThemeColors.current.border)
            }
        }
    }
}
