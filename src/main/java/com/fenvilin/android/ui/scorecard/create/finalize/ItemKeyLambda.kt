/*
 * Turns a lazy-list index into a key: it reads the item at that index and passes both the index
 * and the item to keyOf.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.snapshots.SnapshotStateList
import teams.DragItem

class ItemKeyLambda(val keyOf: Function2<Int, DragItem, Any>, items: SnapshotStateList<DragItem>) : Function1<Int, Any> {
    val items: List<DragItem> = items

    override fun invoke(index: Int): Any {
        val item = items.get(index)
        return keyOf.invoke(index, item)
    }
}
