/*
 * Holds a round-niced notification decoded by the plugin-generated serializer from snake_case
 * keys, and fits it into CommunityNotificationsData by exposing itemId as id.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so the generated serializer requires every listed key on decode.
 */
@Serializable
data class RoundNicedNotification(
    @SerialName("id") val itemId: String,
    @SerialName("is_read") val isRead: Boolean,
    @SerialName("is_seen") val isSeen: Boolean,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("post_id") val postId: String,
    @SerialName("scorecard_id") val scorecardId: String,
    @SerialName("course_name") val courseName: String,
    @SerialName("featured_actors") val featuredActors: List<CommunityActor>,
    @SerialName("total_count") val totalCount: Int,
    @SerialName("other_count") val otherCount: Int,
) : CommunityNotificationsData() {
    /**
     * The base type's id is served from itemId, which is filled from the "id" key.
     */
    override val id: String
        get() = itemId

    /**
     * Labels the output RoundNiced instead of the class name and lists every property.
     */
    override fun toString(): String =
        "RoundNiced(id=$itemId, isRead=$isRead, isSeen=$isSeen, createdAt=$createdAt, updatedAt=$updatedAt, " +
            "postId=$postId, scorecardId=$scorecardId, courseName=$courseName, featuredActors=$featuredActors, " +
            "totalCount=$totalCount, otherCount=$otherCount)"
}
