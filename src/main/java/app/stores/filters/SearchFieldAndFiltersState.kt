package app.stores.filters

import app.course.search.LocationSearchItemRowState
import app.course.search.SearchTextFieldState
import app.course.search.SearchTypeSelectorState
import storeui.FilterAndSortState

/** The store search field with its filters and the place suggestions shown under it. */
data class SearchFieldAndFiltersState(
    val filterAndSortState: FilterAndSortState,
    val searchQueryState: SearchTextFieldState,
    val searchTypeSelectorState: SearchTypeSelectorState,
    val locationAutocompleteItems: List<LocationSearchItemRowState>,
    val displayLocationAutocomplete: Boolean,
)
