/*
 * Records a new primary date filter in the pending set, resets the filters that depend on it, then
 * runs onFiltersChanged and publishes state.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState

internal class PrimaryDateFilterChangedAction(private val receiver: Any?) :
    (EventSearchDateFilterBottomSheetState.PrimaryDateFilterType) -> Unit {
    override fun invoke(p0: EventSearchDateFilterBottomSheetState.PrimaryDateFilterType) {
        with(receiver as EventSearchViewModel) {
            pendingFilters.primaryDateFilter = p0
            // A new primary choice resets the secondary filter to ALL and clears any custom range,
            // so no sub-choice from the previous primary carries over.
            pendingFilters.secondaryDateFilter =
                EventSearchDateFilterBottomSheetState.SecondaryDateFilterType.ALL
            pendingFilters.setDateRange(null, null)
            onFiltersChanged()
            updateState()
        }
    }
}
