package app.community

import kotlinx.serialization.Serializable

/** The unread and unseen notification counts of v1/community/notification-summary. */
@Serializable(with = CommunityNotificationsSummarySerializer::class)
data class CommunityNotificationsSummaryData(
    val unreadCount: Int,
    val unseenCount: Int,
)
