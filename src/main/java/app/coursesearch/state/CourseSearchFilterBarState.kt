/*
 * Holds all the inputs CourseSearchFilterBar needs to draw its buttons and menus.
 */
package app.coursesearch.state

import app.course.search.DistanceFilterDropdownMenuState
import app.course.search.SortDropdownMenuState
import ui.buttons.CourseSearchFilterButtonState

/**
 * A null distanceButtonState hides the distance button. numFilters is passed straight into
 * FiltersButtonState.
 */
public data class CourseSearchFilterBarState(
    val isListView: Boolean,
    val distanceButtonState: CourseSearchFilterButtonState?,
    val distanceDropdownMenuState: DistanceFilterDropdownMenuState,
    val sortButtonState: CourseSearchFilterButtonState,
    val sortDropdownMenuState: SortDropdownMenuState,
    val numFilters: Int,
    val filterButtonStates: List<CourseSearchFilterButtonState>
)
