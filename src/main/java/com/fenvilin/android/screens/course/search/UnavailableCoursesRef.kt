/*
 * Flips the draft filter's unavailable-course flag and rebuilds the sheet state, leaving the
 * applied filters unchanged.
 */
package com.fenvilin.android.screens.course.search

internal class UnavailableCoursesRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        val filters = receiver.sheetFilters
        filters.showUnavailableCourses = !filters.showUnavailableCourses
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
