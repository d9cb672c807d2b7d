/*
 * Applies an autocomplete row the user picked. A location or course row becomes the search target
 * in both the applied filters and the edit copy, while an event row opens that event's listing
 * through loadingState. After that, for every row type, the typed query and autocomplete are
 * cleared, the state is published, events are reloaded and the row type's name is sent to
 * analytics.
 */
package com.fenvilin.android.screens.event.search

import app.analytics.ScoringField
import app.analytics.SelectedEventAutocompleteResult
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.networking.events.search.EventSearchFilters
import app.eventsearch2.EventSearchAutocompleteViewState
import app.eventsearch.ToEventListing

internal class AutocompleteResultSelectedCallback(private val receiver: EventSearchViewModel) : (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit {
    override fun invoke(type: EventSearchAutocompleteViewState.Companion.RowType, id: String, resultText: String, resultIsLocation: Boolean) {
        with(receiver) {
            when (type) {
                EventSearchAutocompleteViewState.Companion.RowType.LOCATION -> {
                    // Picking a real location while distance is ANY switches both copies to
                    // TWENTY_FIVE so the search gets a radius: ANY plus resultIsLocation true
                    // gives TWENTY_FIVE, while a distance already chosen is kept.
                    if (filters.distance == EventSearchFilters.Distance.ANY && resultIsLocation) {
                        filters.distance = EventSearchFilters.Distance.TWENTY_FIVE
                        filterEdits.distance = EventSearchFilters.Distance.TWENTY_FIVE
                    } else if (!resultIsLocation) {
                        filters.distance = EventSearchFilters.Distance.ANY
                        filterEdits.distance = EventSearchFilters.Distance.ANY
                    }
                    // placeId, courseId and searchQuery are kept mutually exclusive: the picked id
                    // is set and the other two are nulled, identically in filters and filterEdits
                    // so the two copies agree.
                    filters.placeId = id
                    filters.courseId = null
                    filters.searchQuery = null
                    filterEdits.placeId = id
                    filterEdits.courseId = null
                    filterEdits.searchQuery = null
                }
                EventSearchAutocompleteViewState.Companion.RowType.COURSE -> {
                    filters.courseId = id
                    filters.placeId = null
                    filters.searchQuery = null
                    filterEdits.courseId = id
                    filterEdits.placeId = null
                    filterEdits.searchQuery = null
                }
                // Event rows only navigate; neither filter copy is touched.
                EventSearchAutocompleteViewState.Companion.RowType.EVENT -> {
                    loadingState.send(ToEventListing(id))
                }
            }
            // whereText shows the chosen place or course name; event picks leave it as it was.
            if (type != EventSearchAutocompleteViewState.Companion.RowType.EVENT) whereText = resultText
            // Even an event pick reaches this point, so it also clears the typed text and
            // autocomplete and triggers loadEvents.
            searchQuery = ""
            isSearchPending = true
            autocompleteState = null
            publishState()
            loadEvents()
            (mixpanelAnalytics as MixpanelAnalytics).track(
                SelectedEventAutocompleteResult,
                ScoringField(
                    data = type.name,
                    fieldName = "Result Type",
                ),
            )
        }
    }
}
