/*
 * Removes any place, course or text search target from both filter copies, then falls back to the
 * device location if one is known, or to an everywhere search, and reloads.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.R

internal class ClearLocationFilterAction(private val receiver: EventSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        with(receiver) {
            filters.courseId = null
            filters.placeId = null
            filters.searchQuery = null
            filterEdits.courseId = null
            filterEdits.placeId = null
            filterEdits.searchQuery = null
            // With a last known location the label reads nearby and both copies get that location;
            // with none, only the label changes to everywhere.
            lastLocation?.let { location ->
                whereText = contextWrapper.context.getString(R.string.event_search_location_nearby)
                filters.updateLocation(location)
                filterEdits.updateLocation(location)
            } ?: run {
                whereText =
                    contextWrapper.context.getString(R.string.event_search_location_everywhere)
            }
            publishState()
            loadEvents()
        }
    }
}
