package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import com.fenvilin.android.ui.utils.DragDropState
import teams.DragItem
import teams.PlayFormatState

// Reloads the list from the play format state while nothing is being dragged.
internal fun syncPlayerTeamList(dragDropState: DragDropState, list: SnapshotStateList<DragItem>, playFormatState: PlayFormatState) {
    // A drag in progress keeps its locally reordered list; reloading now would shift items under
    // the finger.
    if (dragDropState.dragging() == null) {
        // Clear then add so the list matches the state exactly, with no stale items left over.
        list.clear()
        list.addAll(playFormatState.items.toMutableStateList())
    }
}
