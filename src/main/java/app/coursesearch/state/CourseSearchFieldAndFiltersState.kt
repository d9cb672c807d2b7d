/*
 * Holds every input CourseSearchFieldAndFilters reads, with no behaviour of its own.
 */
package app.coursesearch.state

import app.course.search.LocationSearchItemRowState
import app.course.search.SearchTextFieldState
import app.course.search.SearchTypeSelectorState

/**
 * A null selector state keeps the type selector hidden. hasLocationForLocationSearch forces the
 * filter bar to show even while location rows are listed.
 */
public data class CourseSearchFieldAndFiltersState(
    val courseSearchFilterBarState: CourseSearchFilterBarState,
    val courseSearchTextFieldState: SearchTextFieldState,
    val courseSearchTypeSelectorState: SearchTypeSelectorState?,
    val locationItems: List<LocationSearchItemRowState>,
    val hasLocationForLocationSearch: Boolean
)
