/*
 * Stores the secondary date filter in the pending set and leaves the primary filter as it is. Any
 * custom date range is cleared, then onFiltersChanged runs and state is published.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState

internal class SecondaryDateFilterChangedAction(private val receiver: Any?) :
    (EventSearchDateFilterBottomSheetState.SecondaryDateFilterType) -> Unit {
    override fun invoke(p0: EventSearchDateFilterBottomSheetState.SecondaryDateFilterType) {
        with(receiver as EventSearchViewModel) {
            pendingFilters.secondaryDateFilter = p0
            pendingFilters.setDateRange(null, null)
            onFiltersChanged()
            updateState()
        }
    }
}
