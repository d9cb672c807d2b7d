/*
 * Switches the primary date filter type in the edit copy, resets the choices that depend on it,
 * and then recomputes dateFilter.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState

internal class PrimaryDateFilterCallback(private val receiver: EventSearchViewModel) :
    (EventSearchDateFilterBottomSheetState.PrimaryDateFilterType) -> Unit {
    override fun invoke(value: EventSearchDateFilterBottomSheetState.PrimaryDateFilterType) {
        with(receiver.filterEdits) {
            primaryDateFilterType = value
            // A new primary type resets the secondary type to ALL and clears any custom range, so
            // no earlier choice carries over.
            secondaryDateFilterType = EventSearchDateFilterBottomSheetState.SecondaryDateFilterType.ALL
            updateDateRange(null, null)
        }
        receiver.updateDateFilter()
        receiver.publishState()
    }
}
