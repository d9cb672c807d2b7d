package notifications

import com.fenvilin.android.screens.notifications.TimeRange

/** The header above the notifications of one age bucket. */
data class ReviewListHeaderItem(val range: TimeRange) : NotificationListEntry() {
    override val id: String = range.name
}
