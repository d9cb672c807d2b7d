/*
 * Keeps searchText in step with the search box, with p1 setting whether suggestions show, and
 * publishes state after each change.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.utils.ext.isNullOrEmpty

internal class SearchTextChangedAction(private val receiver: Any?) : (String, Boolean) -> Unit {
    override fun invoke(p0: String, p1: Boolean) {
        with(receiver as EventSearchViewModel) {
            // Handle the user clearing the text field.
            if (p0 == "" && !appliedFilters.eventQuery.isNullOrEmpty()) {
                appliedFilters.eventQuery = null
                refreshResults()
            }
            searchText = p0

            // Autocomplete starts at three characters: "ru" only drops selectedSuggestion, while
            // "run" refreshes autocomplete.
            if (p0.length >= 3) {
                autocomplete.refresh()
            } else {
                selectedSuggestion = null
            }
            showSuggestions = p1
            updateState()
        }
    }
}
