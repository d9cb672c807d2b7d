/*
 * Bundles what the course search screen renders: the search field and filter state, the display
 * mode and an optional filter bottom-sheet state.
 */
package app.course.map2

import app.coursesearch.filters.CourseSearchFiltersBottomSheetState
import app.coursesearch.state.CourseSearchFieldAndFiltersState
import app.ui.course.CourseDisplayMode

data class CourseSearchScreenState(
    val searchFieldAndFiltersState: CourseSearchFieldAndFiltersState,
    val viewType: CourseDisplayMode,
    val courseFilterBottomSheetState: CourseSearchFiltersBottomSheetState?,
)
