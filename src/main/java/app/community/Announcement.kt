/*
 * Describes a notification with read and seen flags, timestamp strings and an actor; its data
 * field decodes into ModerationType through AnnouncementElementSerializer.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable
data class Announcement(
    override val id: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val actor: CommunityActor,
    val data: @Serializable(with = AnnouncementElementSerializer::class) ModerationType,
) : CommunityNotificationsData()
