/*
 * Falls back to the everywhere label, flags the location as unavailable, then refreshes results
 * and publishes state.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.R

internal class LocationUnavailableAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            locationLabel = resourceProvider.context.getString(R.string.select_location_everywhere)
            // Only the applied set loses its dateRangeSelection; the pending set keeps its own.
            appliedFilters.dateRangeSelection = null
            isLocationUnavailable = true
            refreshResults()
            updateState()
        }
    }
}
