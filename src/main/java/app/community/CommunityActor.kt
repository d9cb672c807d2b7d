package app.community

import kotlinx.serialization.Serializable

/** Who a community notification is from: a user, Team FenviLin, or a kind this app does not know (ActorSerializer picks it by actor_type). */
@Serializable(with = ActorSerializer::class)
abstract class CommunityActor {
    abstract val displayName: String
    abstract val avatarUrl: String?
}
