package com.fenvilin.android.ui.scorecard.create.finalize

import teams.DragItem

// Uses each item's own key as its list key.
internal object DragItemKeyFactory : Function2<Int, DragItem, Any> {
    override fun invoke(index: Int, item: DragItem): Any {
        // Keys must be unique across the list, because the lazy list rejects duplicate keys.
        return item.key()
    }
}
