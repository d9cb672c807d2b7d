/*
 * Forwards a notification row's action to the caller's callback, passing the item's id, group id
 * and kind as three strings in that order.
 */
package com.fenvilin.android.screens.notifications

import model.NotificationRowItem

private class NotificationsRowOnAction(
    private val onAction: (String, String, String) -> Unit,
    private val item: NotificationRowItem
) {
    operator fun invoke() {
        val notificationRowItem = item
        val uuid = notificationRowItem.id
        val groupId = notificationRowItem.groupId
        onAction(uuid, groupId, notificationRowItem.kind)
    }
}
