/*
 * Carries the featured participants, a count of others and an optional team size under snake_case
 * keys, decoding each participant with FeedPlayerDetailsSerializer; includes_self falls back to
 * true when the key is absent.
 */
package app.feed

import feed.FeedPlayerDetails
import feed.FeedPlayerDetailsSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvilin.android.networking.api.feed.models.unposted.UnpostedFeedPlayerDetails")
data class UnpostedFeedPlayerDetails(
    @SerialName("featured_participants")
    val featuredParticipants: List<@Serializable(with = FeedPlayerDetailsSerializer::class) FeedPlayerDetails>,
    @SerialName("other_count")
    val otherCount: Int,
    @SerialName("team_size")
    val teamSize: Int?,
    @SerialName("includes_self")
    val includesSelf: Boolean = true,
)
