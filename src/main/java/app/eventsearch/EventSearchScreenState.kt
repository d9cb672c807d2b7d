/*
 * Holds one immutable snapshot of everything the event search screen renders: filter rows, search
 * field, autocomplete view, sheets, banner and flags. As a data class, each change is made with
 * copy, which gives a new value. The non-null sub-states are always present, while the name
 * filter, location, banner and both sheet states may be null.
 */
package app.eventsearch

import android.location.Location
import app.checkin.EventSearchDateFilterState
import filterstate.EventSearchFiltersState
import app.course.search.SearchTextFieldState
import app.dropdown.EventSearchOptionsDropDownMenuState
import app.eventsearch2.EventSearchAutocompleteViewState
import app.eventsearch2.EventSearchDistanceFilterState
import app.eventsearch2.EventSearchQuickFilterRowState
import app.eventsearch2.EventSearchWhenWhereFilterRowState
import app.leagues.LeaguesInfoBannerState
import app.eventsearch2.EventSearchFilterRowState

/**
 * Generated equality compares all 18 constructor properties, so changing any one of them through
 * copy gives an unequal state. The nested SearchState enum is not a property and plays no part in
 * equality.
 */
data class EventSearchScreenState(
    val showImages: Boolean,
    val quickFilterState: EventSearchQuickFilterRowState,
    val filterRowState: EventSearchFilterRowState,
    val whenWhereFilterRowState: EventSearchWhenWhereFilterRowState,
    val eventSearchAutocompleteViewState: EventSearchAutocompleteViewState,
    val searchFieldState: SearchTextFieldState,
    val whereDistanceFilterState: EventSearchDistanceFilterState,
    val shouldNavigateToAutocompleteOnWhereClicked: Boolean,
    val searchQuery: String,
    val dismissAutocompletePage: Boolean,
    val eventNameFilter: String?,
    val showNoLocationError: Boolean,
    val userLocation: Location?,
    val useMetric: Boolean,
    val optionsMenuState: EventSearchOptionsDropDownMenuState,
    val leaguesInfoBannerState: LeaguesInfoBannerState?,
    val searchBottomSheetState: EventSearchFiltersState?,
    val dateFilterBottomSheetState: EventSearchDateFilterState?
) {
    /** What the search screen shows: the results list, the where field, or the autocomplete page. */
    enum class SearchState { LIST, WHERE, AUTOCOMPLETE }
}
