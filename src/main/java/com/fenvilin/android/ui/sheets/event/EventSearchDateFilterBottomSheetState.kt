package com.fenvilin.android.ui.sheets.event

import com.regasoftware.fenvilin.R

/** The event search date filter sheet's choices: a primary direction and the span within it (EventSearchFilters.updateDateRange). */
class EventSearchDateFilterBottomSheetState {
    enum class PrimaryDateFilterType {
        UPCOMING, PAST, CUSTOM;

        /** The label of the when filter. */
        val resId: Int get() = when (this) {
            UPCOMING -> R.string.event_search_date_upcoming
            PAST -> R.string.event_search_date_past
            CUSTOM -> R.string.custom
        }
    }

    enum class SecondaryDateFilterType {
        DAY, YESTERDAY, WEEK, NEXT_WEEK, MONTH, NEXT_MONTH, ALL;

        /** The label of the when filter. */
        val resId: Int get() = when (this) {
            DAY -> R.string.filter_today
            YESTERDAY -> R.string.filter_yesterday
            WEEK -> R.string.event_search_date_this_week
            NEXT_WEEK -> R.string.event_search_date_next_week
            MONTH -> R.string.event_search_date_this_month
            NEXT_MONTH -> R.string.event_search_date_next_month
            ALL -> R.string.all_all
        }
    }
}
