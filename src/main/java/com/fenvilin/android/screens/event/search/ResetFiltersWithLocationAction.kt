/*
 * Replaces both filter copies with fresh ones that keep only the applied distance. It restores the
 * device location when one is known and clears the text search before reloading.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.R
import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class ResetFiltersWithLocationAction(private val receiver: EventSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        // Fresh filter states that only keep the current distance
        val filterEdits = EventSearchFilters(distance = receiver.filters.distance)
        receiver.filterEdits = filterEdits
        // filters is built as a separate object from filterEdits, so later edits do not change the
        // applied copy.
        receiver.filters = EventSearchFilters(distance = filterEdits.distance)
        receiver.lastLocation?.let { location ->
            receiver.filters.updateLocation(location)
            receiver.filterEdits.updateLocation(location)
            receiver.whereText =
                receiver.contextWrapper.context.getString(R.string.event_search_location_nearby)
        } ?: run {
            receiver.whereText =
                receiver.contextWrapper.context.getString(R.string.event_search_location_everywhere)
        }
        // Here loadEvents runs before publishState, unlike most actions in this package.
        with(receiver) {
            searchQuery = ""
            isSearchPending = true
            autocompleteState = null
            loadEvents()
            publishState()
        }
    }
}
