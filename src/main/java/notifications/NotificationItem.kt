/*
 * Wraps one row state as a list entry whose id is that row's notificationId.
 */
package notifications

data class NotificationItem(
    val state: NotificationsRowState,
): NotificationListEntry() {
    override val id: String = state.notificationId
}
