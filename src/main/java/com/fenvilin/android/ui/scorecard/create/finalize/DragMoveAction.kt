package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.snapshots.SnapshotStateList
import teams.DragItem

internal class DragMoveAction(val onMove: Function2<Int, Int, Unit>, val list: SnapshotStateList<DragItem>) : Function2<Int, Int, Unit> {
    override fun invoke(from: Int, to: Int) {
        // onMove is always called, even when index 0 is involved and the local list is left as is.
        onMove.invoke(from, to)
        // Items at index 0 are never moved.
        if (from > 0 && to > 0) {
            // Example: from 3, to 1 removes the item at index 3 and inserts it at index 1.
            list.add(to, list.removeAt(from))
        }
    }
}
