/*
 * Opens the filter sheet: records which control opened it, starts a fresh draft copy of the
 * applied filters, and builds the sheet state.
 */
package com.fenvilin.android.screens.course.search

internal class FilterButtonRef(
    private val receiver: CourseSearchViewModel
) : (CourseSearchViewModel.FilterSheetSource) -> Unit {

    override fun invoke(source: CourseSearchViewModel.FilterSheetSource) {
        receiver.filterSheetSource = source
        receiver.sheetFilters = receiver.filters.duplicate()
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
