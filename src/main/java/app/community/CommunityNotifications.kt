/*
 * Holds one page of notifications with unread and unseen counts and a paging token that may be
 * null. Its JSON is handled by CommunityNotificationsSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = CommunityNotificationsSerializer::class)
data class CommunityNotifications(
    val communityNotificationsData: List<CommunityNotificationsData>,
    val unreadCount: Int,
    val unseenCount: Int,
    val pagingToken: String?
) {
    companion object {
        /**
         * Only slot 0 is filled, matching the first constructor parameter; it decodes the list
         * with each item passed through NotificationDataSerializerSelector.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(ArrayListSerializer(NotificationDataSerializerSelector), null, null, null)
    }
}
