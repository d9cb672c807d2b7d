package app.community

import kotlinx.serialization.Serializable

/** One community notification; NotificationDataSerializerSelector picks its kind by notification_type. */
@Serializable(with = NotificationDataSerializerSelector::class)
abstract class CommunityNotificationsData {
    abstract val id: String
}
