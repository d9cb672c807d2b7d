/*
 * Holds a user id, username, display name and optional avatar URL, mapped by SoloSerializer;
 * formattedUsername prepends @, so abc gives @abc.
 */
package app.community

import app.community.CommunityPostEvents
import kotlinx.serialization.Serializable

@Serializable(with = SoloSerializer::class)
data class DtoSoloItems(
    val userId: String,
    val username: String,
    val displayName: String,
    val avatarUrl: String?,
) : CommunityPostEvents() {

    fun formattedUsername(): String = "@$username"

    override fun toString(): String =
        "Solo(userId=$userId, username=$username, displayName=$displayName, avatarUrl=$avatarUrl)"
}
