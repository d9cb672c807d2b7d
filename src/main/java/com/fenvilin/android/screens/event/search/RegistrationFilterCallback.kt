/*
 * Stores the registration choice in the edit copy, then rebuilds the filter options from the edits
 * and publishes the state.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class RegistrationFilterCallback(private val receiver: EventSearchViewModel) : (EventSearchFilters.Registration) -> Unit {
    override fun invoke(value: EventSearchFilters.Registration) {
        receiver.filterEdits.registration = value
        receiver.buildFilterOptions()
        receiver.publishState()
    }
}
