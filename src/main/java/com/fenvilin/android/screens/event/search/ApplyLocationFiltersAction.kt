/*
 * Resets the search of the EventSearchViewModel it is given to its location defaults. Both filter
 * sets are rebuilt with only the current distance passed in. The last known location is applied if
 * there is one, the search box is cleared, and then results are refreshed and state is published.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.R

import searchfilters.EventSearchFilterState

internal class ApplyLocationFiltersAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        // The untyped receiver must be an EventSearchViewModel; any other value, including null,
        // makes this cast throw.
        with(receiver as EventSearchViewModel) {
            pendingFilters = EventSearchFilterState(
                distance = appliedFilters.distance,
            )
            // Pending is rebuilt first and applied copies its distance, so both sets end up built
            // from only the old applied distance.
            appliedFilters = EventSearchFilterState(distance = pendingFilters.distance)

            // If a location is known, both sets get it and the label is set to the nearby text; if
            // not, the label falls back to the everywhere text.
            lastLocation?.let {
                appliedFilters.setLocation(it)
                pendingFilters.setLocation(it)

                locationLabel = resourceProvider.context.getString(R.string.selected_location_everywhere_nearby)
            } ?: run {
                locationLabel = resourceProvider.context.getString(R.string.select_location_everywhere)
            }

            searchText = ""
            showSuggestions = true
            selectedSuggestion = null

            refreshResults()
            updateState()
        }
    }
}
