/*
 * Holds what one notification row needs: id, image, message, raw and formatted time, read and
 * deletion flags, destination, and analytics type.
 */
package notifications

data class NotificationsRowState(
    val notificationId: String,
    val imageUrl: String?,
    val message: String?,
    val time: String,
    val formattedTime: String?,
    val isRead: Boolean,
    val isSelectedForDeletion: Boolean,
    val destination: NotificationDestination?,
    val analyticsNotificationType: String?,
)
