/*
 * A notification that a round was finished, with read and seen flags, timestamps, scorecard id,
 * course name and actor; RoundFinishedSerializer encodes and decodes it.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable(with = RoundFinishedSerializer::class)
data class RoundFinishedNotification(
    override val id: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val scorecardId: String,
    val courseName: String,
    val actor: CommunityActor,
) : CommunityNotificationsData() {
    /**
     * Prints under the label RoundFinished rather than the class name.
     */
    override fun toString(): String =
        "RoundFinished(id=$id, isRead=$isRead, isSeen=$isSeen, createdAt=$createdAt, updatedAt=$updatedAt, " +
            "scorecardId=$scorecardId, courseName=$courseName, actor=$actor)"
}
