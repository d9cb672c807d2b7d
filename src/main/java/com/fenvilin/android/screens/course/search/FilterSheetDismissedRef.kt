/*
 * Discards draft edits by recopying the applied filters, then sets the filter sheet state to null.
 */
package com.fenvilin.android.screens.course.search

internal class FilterSheetDismissedRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.sheetFilters = receiver.filters.duplicate()
        receiver.setFilterSheetState(null)
    }
}
