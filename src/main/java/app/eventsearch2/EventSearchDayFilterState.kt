/*
 * Wraps the multi-select group state that backs the day filter.
 */
package app.eventsearch2

import filter.MultiSelectFilterGroupState

data class EventSearchDayFilterState(
    val filterGroupState: MultiSelectFilterGroupState
)
