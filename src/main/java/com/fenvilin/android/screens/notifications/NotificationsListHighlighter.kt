/*
 * Re-syncs one notification row with the selection set. highlight() finds the first
 * NotificationItem whose isSelectedForDeletion disagrees with hiddenIds, flips that flag, and puts
 * a rebuilt item at the same index.
 */
package com.fenvilin.android.screens.notifications

import androidx.compose.runtime.snapshots.SnapshotStateList
import lk.c_2
import notifications.NotificationItem
import notifications.NotificationListEntry
import notifications.NotificationsRowState

class NotificationsListHighlighter(
    private val snapshotList: SnapshotStateList<NotificationListEntry>,
    private val hiddenIds: c_2<String>,
) {
    fun highlight() {
        // First row whose selection flag no longer matches the selected ids
        val idx = snapshotList.indexOfFirst {
            it is NotificationItem && it.state.isSelectedForDeletion != hiddenIds.contains(it.state.notificationId)
        }

        // When every item already agrees, nothing changes. Only one row is corrected per call, so
        // several mismatches need several calls.
        if (idx != -1) {
            val item = snapshotList[idx] as NotificationItem
            // Flipping the current flag makes it match membership: an id that is in hiddenIds but
            // flagged false becomes true.
            val toggled = !item.state.isSelectedForDeletion

            val row = NotificationsRowState(
                notificationId = item.state.notificationId,
                imageUrl = item.state.imageUrl,
                message = item.state.message,
                time = item.state.time,
                formattedTime = item.state.formattedTime,
                isRead = item.state.isRead,
                isSelectedForDeletion = toggled,
                destination = item.state.destination,
                analyticsNotificationType = item.state.analyticsNotificationType
            )
            // Assigning a new element by index is a snapshot write, and Compose readers of the
            // list observe it.
            snapshotList[idx] = NotificationItem(row)
        }
    }
}
