/*
 * Holds one follow-request notification as a serializable data class whose properties map to
 * snake_case keys through SerialName, with featured actors as a list and an id that overrides a
 * member of CommunityNotificationsData.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewFollowRequest(
    @SerialName(value = "id") override val id: String,
    @SerialName(value = "is_read") val isRead: Boolean,
    @SerialName(value = "is_seen") val isSeen: Boolean,
    @SerialName(value = "created_at") val createdAt: String,
    @SerialName(value = "updated_at") val updatedAt: String,
    @SerialName(value = "featured_actors") val featuredActors: List<CommunityActor>,
    @SerialName(value = "total_count") val totalCount: Int,
    @SerialName(value = "other_count") val otherCount: Int,
) : CommunityNotificationsData() {
    companion object
}
