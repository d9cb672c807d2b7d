package com.fenvilin.android.screens.notifications

import androidx.annotation.StringRes
import com.regasoftware.fenvilin.R

/** The age buckets the notifications list is grouped in, newest first, with their header text. */
enum class TimeRange(@StringRes val titleRes: Int) {
    TODAY(R.string.filter_today),
    YESTERDAY(R.string.filter_yesterday),
    LAST_7_DAYS(R.string.notifications_header_last_7_days),
    LAST_30_DAYS(R.string.notifications_header_last_30_days),
    OLDER(R.string.notifications_header_older),
}
