/*
 * Click handler that reports only the stored item's quickFilter to the selection callback.
 */
package com.fenvilin.android.ui.events.search

class EventSearchQuickFilterItemClick(
    private val onSelected: (EventSearchQuickFilterRowState.QuickFilter) -> Unit,
    private val item: EventSearchQuickFilterItemState
) : () -> Unit {
    override fun invoke() {
        onSelected(item.quickFilter)
    }
}
