/*
 * Defines a played round that has not yet been posted, as a serializable FeedItem subtype. It
 * bundles the author, celebrations and their visibility, round, course, player, event and map
 * details, photos and the scorecard id.
 */
package feed

import app.community.CommunityItemBase
import app.community.CommunityMapDetailsSerializer
import app.community.CommunityPhoto
import app.community.CommunityPostAuthor
import app.community.FeedMapDetails
import app.feed.UnpostedFeedPlayerDetails
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.fenvilin.android.networking.api.feed.models.FeedPlayFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The occurred_at key fills occuredAt, spelled that way, and stays a raw String. courseDetails and
 * mapDetails use the named custom serializers instead of generated ones. courseDetails,
 * eventDetails, mapDetails, funFactorEmoji and description are the only nullable fields.
 */
@Serializable
@SerialName("com.fenvilin.android.networking.api.feed.models.FeedItem.UnpostedRound")
data class UnpostedRound(
    @SerialName("id") val activityId: String,
    @SerialName("occurred_at") val occuredAt: String,
    val author: CommunityPostAuthor,
    val celebrations: List<ScorecardCelebration>,
    @SerialName("celebrations_visibility") val celebrationsVisibility: ScorecardCelebration.Visibility,
    @SerialName("round_details") val roundDetails: CommunityItemBase,
    @SerialName("course_details") @Serializable(with = FeedPostCourseDetailsSerializer::class) val courseDetails: FeedPostCourseDetails?,
    @SerialName("play_format") val playFormat: FeedPlayFormat,
    @SerialName("player_details") val playerDetails: UnpostedFeedPlayerDetails,
    @SerialName("event_details") val eventDetails: FeedEventDetails?,
    @SerialName("scorecard_id") val scorecardId: String,
    val photos: List<CommunityPhoto>,
    @SerialName("map_details") @Serializable(with = CommunityMapDetailsSerializer::class) val mapDetails: FeedMapDetails?,
    @SerialName("fun_factor_emoji") val funFactorEmoji: String?,
    val description: String?,
) : FeedItem()
