/*
 * Handles each change to the search text: it updates the view model's query, publishes at once,
 * and starts a fresh search.
 */
package com.fenvilin.android.ui.sheets.players

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class SearchTextHandler(
    private val viewModel: SelectPlayerSheetViewModel,
) : (String) -> Unit {
    private var searchJob: Job? = null

    override fun invoke(searchText: String) {
        viewModel.searchText = searchText
        viewModel.isSearchActive = true
        // Shows the typed text and busy state right away, before any results arrive.
        viewModel.refreshUiState()
        // Captured before searchJob is replaced, so the new job can cancel and wait for the old
        // one. Typing "a" then "ab" leaves only the "ab" search to write results.
        val previousSearch = searchJob
        searchJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            previousSearch?.cancelAndJoin()
            viewModel.searchPlayers()
        }
    }
}
