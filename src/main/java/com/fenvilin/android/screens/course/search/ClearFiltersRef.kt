/*
 * Resets both the applied filters and the sheet's draft copy with a null source, then refreshes
 * results.
 */
package com.fenvilin.android.screens.course.search

internal class ClearFiltersRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.filters.reset(null)
        receiver.sheetFilters.reset(null)
        receiver.refreshResults(true)
    }
}
