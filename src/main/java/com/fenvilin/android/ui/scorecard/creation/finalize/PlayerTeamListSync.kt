package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.scorecard.ui3.DragStyle
import app.scorecard.ui3.PlayerTeamListState
import com.fenvilin.android.ui.utils.DragDropState

/**
 * Syncs the [PlayerTeamListState] drag order to the [SnapshotStateList] if there is currently no dragging item.
 */
internal suspend fun syncPlayerTeamList(
    uiState: DragDropState,
    snapshotList: SnapshotStateList<DragStyle>,
    teamHolder: PlayerTeamListState,
) {
    // While a drag is in progress the list keeps its live order, so the held order is copied only
    // once no item is being dragged.
    if (uiState.draggingItemIndex == null) {
        // Clearing and refilling changes the same list instance instead of replacing it.
        snapshotList.clear()
        snapshotList.addAll(teamHolder.dragList)
    }
}
