/*
 * Holds a feed item's reactions: the caller's own reaction, a total, the recent ones and an other
 * count.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable(with = CommunityFeedNiceSerializer::class)
data class CommunityFeedNice(
    val ownReaction: CommunityFeedReaction?,
    val totalCount: Int,
    val recent: List<CommunityFeedReaction>,
    val otherCount: Int = 0,
)
