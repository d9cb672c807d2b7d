/*
 * Stores a chosen duration in the edit copy, then rebuilds the filter options from the edits and
 * publishes the state.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class DurationFilterCallback(private val receiver: EventSearchViewModel) : (EventSearchFilters.Duration) -> Unit {
    override fun invoke(value: EventSearchFilters.Duration) {
        receiver.filterEdits.duration = value
        receiver.buildFilterOptions()
        receiver.publishState()
    }
}
