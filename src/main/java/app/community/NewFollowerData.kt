/*
 * Carries one new-follower notification decoded from snake_case JSON: read and seen flags,
 * creation and update timestamps kept as raw strings, the featured actors list and two counts. No
 * property is nullable or has a default, so a missing key fails decoding.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewFollowerData(
    override val id: String,
    @SerialName("is_read") val isRead: Boolean,
    @SerialName("is_seen") val isSeen: Boolean,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("featured_actors") val featuredActors: List<CommunityActor>,
    @SerialName("total_count") val totalCount: Int,
    @SerialName("other_count") val otherCount: Int
) : CommunityNotificationsData() {
    /**
     * Prints under the short tag NewFollower and includes every field.
     */
    override fun toString(): String =
        "NewFollower(id=$id, isRead=$isRead, isSeen=$isSeen, createdAt=$createdAt, updatedAt=$updatedAt, " +
            "featuredActors=$featuredActors, totalCount=$totalCount, otherCount=$otherCount)"
}
