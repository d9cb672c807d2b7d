/*
 * Wraps the multi-select group state used by the event type filter.
 */
package app.eventsearch2

import filter.MultiSelectFilterGroupState

data class EventTypeFilterState(
    val filterGroupState: MultiSelectFilterGroupState
)
