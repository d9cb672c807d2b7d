package app.checkin

import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.PrimaryDateFilterType
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.SecondaryDateFilterType

/**
 * The event search date filter sheet: the chosen primary and secondary date filters (no secondary
 * one for a custom range) and the custom range's start and end, in epoch milliseconds.
 */
data class EventSearchDateFilterState(
    val primaryDateFilterType: PrimaryDateFilterType,
    val secondaryDateFilterType: SecondaryDateFilterType?,
    val startDate: Long?,
    val endDate: Long?,
)
