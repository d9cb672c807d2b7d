/*
 * Returns null for every index, so all rows share one content type; get still throws for an
 * out-of-range index.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.snapshots.SnapshotStateList
import teams.DragItem

class ItemContentTypeLambda(items: SnapshotStateList<DragItem>) : Function1<Int, Any?> {
    val items: List<DragItem> = items

    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
