/*
 * Applies a tapped autocomplete row to the EventSearchViewModel it is given. A location or course
 * row becomes the only query in both the applied and the pending filter sets. An event row is sent
 * on the event bus as a search query and leaves the filters alone. Afterwards the search box is
 * reset, state and results are refreshed, and the selection is tracked.
 */
package com.fenvilin.android.screens.event.search

import analyticsevents.EventSearchResultSelectedEvent
import analyticsevents.ResultTypeAnalyticsProperty

import com.fenvilin.android.networking.events.search.EventSearchFilters
import com.fenvilin.android.ui.events.search.EventSearchAutocompleteViewState

import searchevents.SearchQueryEvent

internal class AutocompleteRowSelectedAction(private val receiver: Any?) :
    (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit {
    override fun invoke(
        rowType: EventSearchAutocompleteViewState.Companion.RowType,
        text: String,
        subtitle: String,
        hasDistanceToApply: Boolean,
    ) {
        with(receiver as EventSearchViewModel) {
            when (rowType) {
                EventSearchAutocompleteViewState.Companion.RowType.LOCATION -> {
                    appliedFilters.apply {
                        // For location rows, ANY becomes TWENTY_FIVE when hasDistanceToApply is
                        // true, and any other distance is kept. When it is false, the distance is
                        // forced to ANY. Pending copies the result each time, so the sheet shows
                        // the same distance.
                        if (distance == EventSearchFilters.Distance.ANY && hasDistanceToApply) {
                            distance = EventSearchFilters.Distance.TWENTY_FIVE
                            pendingFilters.distance = distance
                        }
                        if (!hasDistanceToApply) {
                            distance = EventSearchFilters.Distance.ANY
                            pendingFilters.distance = distance
                        }
                        // Setting one query nulls the other two, so only one query type is active
                        // at a time; pending mirrors applied.
                        locationQuery = text
                        courseQuery = null
                        eventQuery = null
                    }
                    pendingFilters.apply {
                        locationQuery = text
                        courseQuery = null
                        eventQuery = null
                    }
                }

                EventSearchAutocompleteViewState.Companion.RowType.COURSE -> {
                    appliedFilters.apply {
                        courseQuery = text
                        locationQuery = null
                        eventQuery = null
                    }
                    pendingFilters.apply {
                        courseQuery = text
                        locationQuery = null
                        eventQuery = null
                    }
                }

                // The event text goes out through eventBus only, so neither filter set changes for
                // this row type.
                EventSearchAutocompleteViewState.Companion.RowType.EVENT -> {
                    eventBus.send(SearchQueryEvent(text))
                }
            }

            // Only location and course rows replace the label, using the row subtitle; event rows
            // keep the current label.
            if (rowType != EventSearchAutocompleteViewState.Companion.RowType.EVENT) {
                locationLabel = subtitle
            }

            searchText = ""
            showSuggestions = true
            selectedSuggestion = null

            updateState()
            refreshResults()

            // The tracked property holds rowType.label under the "Result Type" key for all three
            // row types.
            tracker.track(
                EventSearchResultSelectedEvent,
                ResultTypeAnalyticsProperty(rowType.label, "Result Type"),
            )
        }
    }
}
