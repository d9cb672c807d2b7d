package com.fenvilin.android.ui.sheets.event

/** The event search date filter sheet's choices: a primary direction and the span within it (EventSearchFilters.updateDateRange). */
class EventSearchDateFilterBottomSheetState {
    enum class PrimaryDateFilterType { UPCOMING, PAST, CUSTOM }

    enum class SecondaryDateFilterType { DAY, YESTERDAY, WEEK, NEXT_WEEK, MONTH, NEXT_MONTH, ALL }
}
