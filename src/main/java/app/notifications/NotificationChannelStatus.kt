/*
 * Pairs an analytics name with the permission handler's status for a notification channel.
 */
package app.notifications

import com.fenvilin.android.managers.permissions.PermissionHandler

data class NotificationChannelStatus(
    val analyticsName: String,
    val status: PermissionHandler.NotificationChannelStatus.Status
)
