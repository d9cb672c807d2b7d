/*
 * Wraps one multi-select filter group state as an immutable value.
 */
package app.eventsearch2

import filter.MultiSelectFilterGroupState

data class EventTagFilterState(
    val filterGroupState: MultiSelectFilterGroupState
)
