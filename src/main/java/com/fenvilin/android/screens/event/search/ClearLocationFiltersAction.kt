/*
 * Nulls the course, location and event queries in both filter sets, editing them in place so their
 * other fields are kept. It then re-applies the last known location if one exists. The label
 * follows the same rule: the nearby text when a location is known, otherwise the everywhere text.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.R

internal class ClearLocationFiltersAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            appliedFilters.apply {
                courseQuery = null
                locationQuery = null
                eventQuery = null
            }
            pendingFilters.apply {
                courseQuery = null
                locationQuery = null
                eventQuery = null
            }

            // Unlike ApplyLocationFiltersAction, the sets are not rebuilt here, so the distance
            // survives.
            lastLocation?.let {
                locationLabel = resourceProvider.context.getString(R.string.selected_location_everywhere_nearby)

                appliedFilters.setLocation(it)
                pendingFilters.setLocation(it)
            } ?: run {
                locationLabel = resourceProvider.context.getString(R.string.select_location_everywhere)
            }

            updateState()
            refreshResults()
        }
    }
}
