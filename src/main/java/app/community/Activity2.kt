package app.community

import kotlinx.serialization.Serializable

/**
 * Holds only playerDetails, overriding the member declared by FeedEntry.
 */
@Serializable
data class Activity(
    override val playerDetails: CommunityPostEvents
) : CommunityRoundEntry()
