/*
 * Packages the search state and eight event callbacks into an object usable as a composable
 * lambda. Invoking it forwards every value unchanged to CourseSearchFieldAndFilters. The fields
 * are fixed at construction, so each call renders with those same values.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.Composable
import com.google.android.libraries.places.api.model.AutocompletePrediction
import coursesearch.SearchType
import searchstate.SearchState

private class CourseSearchFieldAndFiltersContent(
    private val searchState: SearchState,
    private val onSearchTypeSelected: (SearchType) -> Unit,
    private val onClearClicked: () -> Unit,
    private val onSearchTextChanged: (String) -> Unit,
    private val onFilterChanged: (SearchForType) -> Unit,
    private val onPlaceSelected: (AutocompletePrediction) -> Unit,
    private val onExpandedChanged: (Boolean) -> Unit,
    private val onDismissRequest: (Unit) -> Unit,
    private val onSearchCleared: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CourseSearchFieldAndFilters(
            searchState = searchState,
            onSearchTypeSelected = onSearchTypeSelected,
            onClearClicked = onClearClicked,
            onSearchTextChanged = onSearchTextChanged,
            onFilterChanged = onFilterChanged,
            onPlaceSelected = onPlaceSelected,
            onExpandedChanged = onExpandedChanged,
            onDismissRequest = onDismissRequest,
            onSearchCleared = onSearchCleared
        )
    }
}
