/*
 * Draws one lazy-list row of the player selector: a SelectPlayerRow, then a theme-coloured divider
 * unless the row is the last of its list. `kind` picks whether primaryRows or secondaryRows
 * supplies that last index, so `index` must be the row's position in that same list.
 */
package app.selectplayers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme2.LocalThemeColors
import app.ui.state.SelectPlayerRow
import app.ui.state.SelectPlayerRowState

/**
 * `item { }` content: a player row followed by a divider unless it is the last entry of its list
 * (kind 0: the primary rows, other: the secondary rows).
 */
class ConnectionsHeaderLambda(
    val variant: SelectPlayerRowState,
    val onToggle: (Any?) -> Unit,
    val index: Int,
    val counts: SelectPlayersScreenState,
    val kind: Int,
) {
    /**
     * The LazyItemScope argument is unused; both branches draw the same content.
     */
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        when (kind) {
            0 -> {
                Column {
                    // Keyed on onToggle, so SelectPlayerRow receives the same wrapper instance
                    // across recompositions until a different callback arrives.
                    val onClick = remember(onToggle) { { value: Any? -> onToggle(value) } }
                    SelectPlayerRow(variant, onClick)
                    // With three primary rows, lastIndex is 2, so indices 0 and 1 get a divider
                    // and 2 does not; an empty list gives -1, which no index matches.
                    if (index != counts.primaryRows.lastIndex) {
                        HorizontalDivider(color = LocalThemeColors.current.divider)
                    }
                }
            }
            else -> {
                Column {
                    val onClick = remember(onToggle) { { value: Any? -> onToggle(value) } }
                    SelectPlayerRow(variant, onClick)
                    if (index != counts.secondaryRows.lastIndex) {
                        HorizontalDivider(color = LocalThemeColors.current.divider)
                    }
                }
            }
        }
    }
}
