/*
 * Sets the secondary date filter type in the edit copy and clears any custom range with
 * updateDateRange(null, null), then recomputes dateFilter and publishes.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState

internal class SecondaryDateFilterCallback(private val receiver: EventSearchViewModel) :
    (EventSearchDateFilterBottomSheetState.SecondaryDateFilterType) -> Unit {
    override fun invoke(value: EventSearchDateFilterBottomSheetState.SecondaryDateFilterType) {
        with(receiver.filterEdits) {
            secondaryDateFilterType = value
            updateDateRange(null, null)
        }
        receiver.updateDateFilter()
        receiver.publishState()
    }
}
