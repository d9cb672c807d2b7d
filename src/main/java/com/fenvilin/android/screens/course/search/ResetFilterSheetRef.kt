/*
 * Resets only the draft filters, passing the source that opened the sheet, and rebuilds the sheet;
 * applied filters stay.
 */
package com.fenvilin.android.screens.course.search

internal class ResetFilterSheetRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.sheetFilters.reset(receiver.filterSheetSource)
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
