package app.community

import kotlinx.serialization.Serializable

/** A posted round's details (scoring, activity, or a kind this app does not know): RoundDetailsSerializer picks it by scoring_mode. */
@Serializable(with = RoundDetailsSerializer::class)
abstract class CommunityPostRoundDetails {
    abstract val name: String?
    abstract val holes: List<*>
    abstract val entries: List<*>
}
