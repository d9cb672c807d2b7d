package feed

import kotlinx.serialization.Serializable

/**
 * A player shown on a feed round: a user, an unlinked player, or an unknown kind.
 * FeedPlayerDetailsSerializer picks the subtype from the "type" key.
 */
@Serializable
abstract class FeedPlayerDetails

@Serializable
object UnknownFeedPlayerDetails : FeedPlayerDetails()
