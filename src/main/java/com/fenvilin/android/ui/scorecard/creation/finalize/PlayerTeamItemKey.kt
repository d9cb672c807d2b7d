/*
 * Adapts a two-argument key lambda to an index-only function by looking up the item at that index
 * in items.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import app.scorecard.ui3.DragStyle

internal class PlayerTeamItemKey(
    private val itemContent: (Int, DragStyle) -> Any,
    private val items: MutableList<DragStyle>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return itemContent(index, item)
    }
}
