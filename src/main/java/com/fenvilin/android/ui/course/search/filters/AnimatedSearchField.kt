/*
 * Renders the place search field as animated content. It draws nothing when the search state has
 * no place search state. Otherwise it passes that state to PlaceSearch along with a remembered
 * adapter around the type-selection callback.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenvilin.android.ui.course.search.PlaceSearch
import coursesearch.SearchType
import searchstate.SearchState

private class AnimatedSearchField(
    private val searchState: SearchState,
    private val onSearchTypeSelected: (SearchType) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A null placeSearchState makes the whole body a no-op, so the animated slot shows nothing
        // until that state exists.
        searchState.placeSearchState?.let { placeSearchState ->
            // Reuse the wrapper until the callback itself changes
            val searchTypeSelectedAdapter = remember(onSearchTypeSelected) {
                SearchTypeSelectedAdapter(onSearchTypeSelected)
            }
            PlaceSearch(
                modifier = q.g(Modifier, 8f),
                placeSearchState = placeSearchState,
                onSearchTypeSelected = searchTypeSelectedAdapter
            )
        }
    }
}
