/*
 * Replaces the draft services list with toggle applied to the chosen service, then rebuilds the
 * filter sheet state; the applied filters are left unchanged.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.data.course.util.CourseSearchFilters
import util.toggle

internal class ServiceRef(
    private val receiver: CourseSearchViewModel
) : (CourseSearchFilters.Service) -> Unit {

    override fun invoke(service: CourseSearchFilters.Service) {
        val filters = receiver.sheetFilters
        filters.services = toggle(filters.services, service)
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
