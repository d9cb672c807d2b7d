package app.community

import kotlinx.serialization.Serializable

/** A reaction to a community post (a nice, or a kind this app does not know); CommunityNamedSerializer picks the kind. */
@Serializable(with = CommunityNamedSerializer::class)
abstract class CommunityFeedReaction {
    abstract val id: String?
    abstract val name: String
}
