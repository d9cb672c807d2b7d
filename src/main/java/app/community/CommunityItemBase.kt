package app.community

import kotlinx.serialization.Serializable

/** A feed item's round details (scoring, activity, or a kind this app does not know): RoundDetailsPolymorphicSerializer picks it by scoring_mode. */
@Serializable(with = RoundDetailsPolymorphicSerializer::class)
abstract class CommunityItemBase {
    abstract val name: String?
}
