package app.community

import kotlinx.serialization.Serializable

/** The reactions on a community post; only nices exist. */
@Serializable(with = CommunityPostReactionsSerializer::class)
data class CommunityPostReactions(val nice: CommunityFeedNice)
