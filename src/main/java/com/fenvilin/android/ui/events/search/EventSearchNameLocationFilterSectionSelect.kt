/*
 * Function object with the same four-argument shape as the selection callback it wraps, so it can
 * be passed anywhere that callback type is expected.
 */
package com.fenvilin.android.ui.events.search

class EventSearchNameLocationFilterSectionSelect(
    private val onItemSelected: (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit
) : (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit {
    override fun invoke(
        rowType: EventSearchAutocompleteViewState.Companion.RowType,
        id: String,
        name: String,
        selectedState: Boolean
    ) {
        // Every argument reaches the wrapped callback unchanged and in the same order.
        onItemSelected(rowType, id, name, selectedState)
    }
}
