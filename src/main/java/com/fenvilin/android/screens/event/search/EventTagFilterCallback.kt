/*
 * Passes the tag enum itself to toggle on the edit copy's eventTags, then rebuilds the filter
 * options and publishes; the applied filters stay unchanged.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters
import util.toggle

internal class EventTagFilterCallback(private val receiver: EventSearchViewModel) : (EventSearchFilters.EventTag) -> Unit {
    override fun invoke(value: EventSearchFilters.EventTag) {
        receiver.filterEdits.eventTags.toggle(value)
        receiver.buildFilterOptions()
        receiver.publishState()
    }
}
