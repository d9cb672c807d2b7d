/*
 * Actor holding a display name and a nullable avatar URL, both defaulting to empty strings.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable(with = CommunityNotificationsActorUnknownSerializer::class)
data class CommunityNotificationsActorUnknown(
    override val displayName: String = "",
    override val avatarUrl: String? = "",
) : CommunityActor()
