/*
 * Notification payload for a posted round, carrying the post id and the actor alongside the shared
 * read, seen and timestamp fields.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoundPostedData(
    override val id: String,
    @SerialName("is_read") val isRead: Boolean,
    @SerialName("is_seen") val isSeen: Boolean,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("post_id") val postId: String,
    val actor: CommunityActor,
) : CommunityNotificationsData() {
    /**
     * The text names RoundPosted, not the class name RoundPostedData.
     */
    override fun toString(): String =
        "RoundPosted(id=$id, isRead=$isRead, isSeen=$isSeen, createdAt=$createdAt, updatedAt=$updatedAt, postId=$postId, actor=$actor)"

    companion object
}
