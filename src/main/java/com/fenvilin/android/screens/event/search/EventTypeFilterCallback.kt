/*
 * Passes the event type enum to toggle on filterEdits.eventTypes, then rebuilds the filter options
 * and publishes; the applied filters are not changed here.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters
import util.toggle

internal class EventTypeFilterCallback(private val receiver: EventSearchViewModel) :
    (EventSearchFilters.EventType) -> Unit {
    override fun invoke(value: EventSearchFilters.EventType) {
        receiver.filterEdits.eventTypes.toggle(value)
        receiver.buildFilterOptions()
        receiver.publishState()
    }
}
