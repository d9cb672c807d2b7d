/*
 * Renders one entry of a draggable player list as a ScoringModeSection, built from the entry's
 * PlayerRowState, its position in items and the play format held by listState. Scoring-mode
 * changes go straight to onItemSelected with a destination index and the chosen mode.
 */
package app.scorecard.ui3

import D.n_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.ui.scorecard.creation.finalize.ScoringModeSection

class DraggablePlayerItem(
    val listState: PlayerTeamListState,
    val index: Int,
    val items: SnapshotStateList<DragStyle>,
    val row: PlayerRowState,
    val onItemSelected: (destinationIndex: Int, scoringMode: ScoringMode) -> Unit,
) : @Composable n_2.(Boolean) -> Unit {

    @Composable
    override fun invoke(scope: n_2, isDragging: Boolean) {
        // Reading the SnapshotStateList during composition ties this item to list changes; with a
        // single item, index 0 is both first and last, so it gets both 1dp paddings.
        val isLast = index == items.lastIndex
        val selectedPlayFormat = listState.playFormat
        // The first and last items get a thin extra padding at the outer edge
        ScoringModeSection(
            playerRowState = row,
            isLastItem = isLast,
            playFormat = selectedPlayFormat,
            onScoringModeChanged = onItemSelected,
            modifier = Modifier.padding(
                start = 12.dp,
                top = if (index == 0) 1.dp else 0.dp,
                end = 12.dp,
                bottom = if (index == items.lastIndex) 1.dp else 0.dp,
            ),
        )
    }
}
