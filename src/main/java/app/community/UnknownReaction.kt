/*
 * Holds a reaction as a serializable data class keyed in snake_case. It fills the parent's name
 * from displayName and prints itself with an Unknown( prefix instead of the class name.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnknownReaction(
    @SerialName(value = "reaction_id") val reactionId: String,
    @SerialName(value = "user_id") val userId: String,
    @SerialName(value = "username") val username: String,
    @SerialName(value = "display_name") val displayName: String,
    @SerialName(value = "avatar_url") val avatarUrl: String?,
) : CommunityFeedReaction() {
    override val name: String
        get() = displayName

    override val id: String?
        get() = this.avatarUrl

    override fun toString(): String =
        "Unknown(reactionId=$reactionId, userId=$userId, username=$username, displayName=$displayName, avatarUrl=$avatarUrl)"

    companion object
}
