/*
 * Builds the lazy-list item content for one player row: a selectable row, then a divider unless
 * the row is the last of its section. The section list is picked from the screen state by the
 * hidden flag.
 */
package app.scorecard.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme2.LocalThemeColors
import app.ui.state.SelectPlayerRow
import app.ui.state.SelectPlayerRowState

fun PlayerSectionItem(
    rowsState: SelectPlayerRowState,
    onSelect: (Int) -> Unit,
    rowIndex: Int,
    screenState: UpdateScorecardPlayersScreenState,
    isHiddenSection: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    Column {
        // Remembered per onSelect, so the same wrapper lambda is reused across recompositions
        // until onSelect changes.
        val onClick = remember(onSelect) { { playerId: Int -> onSelect(playerId) } }
        SelectPlayerRow(rowsState, onClick)
        // No divider after the last row of the section
        val sectionRows = if (isHiddenSection) screenState.selectPlayerHiddenRowStates else screenState.selectPlayerRowStates
        if (rowIndex != sectionRows.lastIndex) {
            HorizontalDivider(color = LocalThemeColors.current.divider)
        }
    }
}
