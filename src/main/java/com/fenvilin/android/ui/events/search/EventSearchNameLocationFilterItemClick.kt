/*
 * Click handler that passes the stored item's row type, id, name and selected flag to the
 * selection callback.
 */
package com.fenvilin.android.ui.events.search

class EventSearchNameLocationFilterItemClick(
    private val onItemSelected: (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit,
    private val item: EventSearchNameLocationItemState
) : () -> Unit {
    override fun invoke() {
        // item.selected is passed exactly as stored; nothing here flips it.
        onItemSelected(item.rowType, item.id, item.name, item.selected)
    }
}
