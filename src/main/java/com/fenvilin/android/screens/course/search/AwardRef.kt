/*
 * Replaces the sheet's draft badge list with toggle applied to the chosen badge type, then
 * rebuilds the filter sheet state so the sheet reflects it.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.ui.course.search.CourseBadgeFilterType
import util.toggle

internal class AwardRef(
    private val receiver: CourseSearchViewModel
) : (CourseBadgeFilterType) -> Unit {

    override fun invoke(type: CourseBadgeFilterType) {
        val filters = receiver.sheetFilters
        filters.badges = toggle(filters.badges, type)
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
