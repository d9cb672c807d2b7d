/*
 * One autocomplete row: its RowType, id and name, with details defaulting to null and isCity to
 * false.
 */
package app.eventsearch2

import app.eventsearch2.EventSearchAutocompleteViewState.Companion.RowType

data class EventSearchNameLocationFilterItemState(
    val rowType: RowType,
    val id: String,
    val name: String,
    val details: String? = null,
    val isCity: Boolean = false
)
