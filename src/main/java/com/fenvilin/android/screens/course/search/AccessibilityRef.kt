/*
 * Sets the accessibility filter on the sheet's draft filters, then rebuilds and republishes the
 * filter sheet state so the choice shows at once.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.data.course.util.CourseSearchFilters

internal class AccessibilityRef(
    private val receiver: CourseSearchViewModel
) : (CourseSearchFilters.AccessibilityFilterType) -> Unit {

    override fun invoke(type: CourseSearchFilters.AccessibilityFilterType) {
        receiver.sheetFilters.accessibilityFilterType = type
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
