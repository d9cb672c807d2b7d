/*
 * Stores a chosen distance in the edit copy and publishes; unlike the other sheet callbacks, it
 * does not rebuild filter options.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class DistanceFilterCallback(private val receiver: EventSearchViewModel) : (EventSearchFilters.Distance) -> Unit {
    override fun invoke(value: EventSearchFilters.Distance) {
        receiver.filterEdits.distance = value
        receiver.publishState()
    }
}
