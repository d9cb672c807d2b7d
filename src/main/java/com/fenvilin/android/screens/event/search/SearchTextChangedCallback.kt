/*
 * Tracks typed search text, requesting autocomplete only from three characters on.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.utils.ext.isNotNullOrEmpty

internal class SearchTextChangedCallback(private val receiver: EventSearchViewModel) : (String, Boolean) -> Unit {
    override fun invoke(text: String, isPending: Boolean) {
        with(receiver) {
            // Erasing the field while a query is applied drops that query and reloads at once.
            if (text == "" && filters.searchQuery.isNotNullOrEmpty()) {
                filters.searchQuery = null
                loadEvents()
            }
            searchQuery = text
            // For example, "ab" clears autocompleteState while "abc" triggers searchDebouncer.
            if (text.length >= 3) {
                searchDebouncer.trigger()
            } else {
                autocompleteState = null
            }
            isSearchPending = isPending
            publishState()
        }
    }
}
