package app.community

import kotlinx.serialization.Serializable

/** A "nice" on a community post, by one user. */
@Serializable(with = CommunityFeedReactionNiceSerializer::class)
data class NiceReaction(
    val reactionId: String,
    val userId: String,
    val username: String,
    val displayName: String,
    val avatarUrl: String?,
) : CommunityFeedReaction() {
    override val id: String?
        get() = avatarUrl
    override val name: String
        get() = displayName
}
