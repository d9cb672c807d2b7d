package app.community

import kotlinx.serialization.Serializable

@Serializable
data class RoundPostedData(
    override val id: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val postId: String,
    val actor: CommunityActor,
) : CommunityNotificationsData() {
    /**
     * The text starts with RoundPosted, not the class name, and lists every property including
     * actor.
     */
    override fun toString(): String =
        "RoundPosted(id=$id, isRead=$isRead, isSeen=$isSeen, createdAt=$createdAt, updatedAt=$updatedAt, postId=$postId, actor=$actor)"

    companion object
}
