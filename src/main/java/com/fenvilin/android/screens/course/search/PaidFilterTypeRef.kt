/*
 * Stores the chosen paid filter type in the draft filters and rebuilds the sheet state so the
 * selection appears.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.ui.course.search.filters.PaidFilterType

internal class PaidFilterTypeRef(
    private val receiver: CourseSearchViewModel
) : (PaidFilterType) -> Unit {

    override fun invoke(type: PaidFilterType) {
        receiver.sheetFilters.paidFilterType = type
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
