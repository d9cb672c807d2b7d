package app.community

import kotlinx.serialization.Serializable

/**
 * Unlike the Unknown actor, both fields are required and have no defaults.
 */
@Serializable
data class TeamFenviLin(
    override val displayName: String,
    override val avatarUrl: String?,
) : CommunityActor()
