/*
 * A user acting in a notification: a display name, an optional avatar, a user id and a username.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable(with = CommunityNotificationsActorUserSerializer::class)
data class CommunityNotificationsActorUser(
    override val displayName: String,
    override val avatarUrl: String?,
    val userId: String,
    val username: String
) : CommunityActor() {
    /**
     * Prints under the short name User.
     */
    override fun toString(): String =
        "User(displayName=$displayName, avatarUrl=$avatarUrl, userId=$userId, username=$username)"
}
