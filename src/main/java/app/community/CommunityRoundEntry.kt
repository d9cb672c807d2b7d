package app.community

import kotlinx.serialization.Serializable

/** One player's or team's entry in a posted round: CommunityFeedItemSerializer picks its kind by scoring_mode. */
@Serializable(with = CommunityFeedItemSerializer::class)
abstract class CommunityRoundEntry {
    abstract val playerDetails: CommunityPostEvents
}
