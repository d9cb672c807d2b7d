package app.community

import kotlinx.serialization.Serializable

@Serializable
data class RoundNicedNotification(
    override val itemId: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val postId: String,
    val scorecardId: String,
    val courseName: String,
    val featuredActors: List<ActorData>,
    val totalCount: Int,
    val otherCount: Int,
) : CommunityNotificationBase() {
    /**
     * Uses the label RoundNiced instead of the class name.
     */
    override fun toString(): String =
        "RoundNiced(id=$itemId, isRead=$isRead, isSeen=$isSeen, createdAt=$createdAt, updatedAt=$updatedAt, " +
            "postId=$postId, scorecardId=$scorecardId, courseName=$courseName, featuredActors=$featuredActors, " +
            "totalCount=$totalCount, otherCount=$otherCount)"
}
