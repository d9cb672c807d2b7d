/*
 * Actor with a display name and an avatar URL, both required keys; the avatar value may be null.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeamFenviLin(
    @SerialName("display_name") override val displayName: String,
    @SerialName("avatar_url") override val avatarUrl: String?,
) : CommunityActor()
