/*
 * Stores the chosen played filter type in the sheet's draft filters, then rebuilds the filter
 * sheet state to show it.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.ui.course.search.filters.PlayedFilterType

internal class PlayedFilterTypeRef(
    private val receiver: CourseSearchViewModel
) : (PlayedFilterType) -> Unit {

    override fun invoke(type: PlayedFilterType) {
        receiver.sheetFilters.playedFilterType = type
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
