/*
 * Models a posted round in the feed as a FeedItem, with a second constructor that
 * FeedItemCommunityRoundSerializer calls to check that every field was decoded before the item is
 * built. The companion's serializers array supplies element serializers for the list and enum
 * fields by field position, and the other slots stay null. The presence mask covers all eighteen
 * fields, so nullable ones such as courseDetails or description must still be present in the
 * input, even if only as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package feed

import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.fenvilin.android.networking.api.feed.models.FeedPlayFormat
import app.community.CommunityCelebrationSerializer
import app.community.CommunityFeedPlayerDetails
import app.community.CommunityItemBase
import app.community.CommunityPhoto
import app.community.CommunityPhotoSerializer
import app.community.CommunityPostAuthor
import app.community.CommunityPostReactions
import app.community.FeedMapDetails
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = FeedItemCommunityRoundSerializer::class)
data class CommunityRound(
    val activityId: String,
    val streamId: String,
    val postedAt: String,
    val occuredAt: String,
    val author: CommunityPostAuthor,
    val reactions: CommunityPostReactions,
    val celebrations: List<ScorecardCelebration>,
    val celebrationsVisibility: ScorecardCelebration.Visibility,
    val roundDetails: CommunityItemBase,
    val courseDetails: FeedPostCourseDetails?,
    val playFormat: FeedPlayFormat,
    val playerDetails: CommunityFeedPlayerDetails,
    val eventDetails: FeedEventDetails?,
    val scorecardId: String,
    val photos: List<CommunityPhoto>,
    val mapDetails: FeedMapDetails?,
    val funFactorEmoji: String?,
    val description: String?
) : FeedItem() {

    // Used by the serializer; every bit of seen marks a decoded field
    constructor(
        seen: Int,
        activityId: String?,
        streamId: String?,
        postedAt: String?,
        occuredAt: String?,
        author: CommunityPostAuthor?,
        reactions: CommunityPostReactions?,
        celebrations: List<ScorecardCelebration>?,
        celebrationsVisibility: ScorecardCelebration.Visibility?,
        roundDetails: CommunityItemBase?,
        courseDetails: FeedPostCourseDetails?,
        playFormat: FeedPlayFormat?,
        playerDetails: CommunityFeedPlayerDetails?,
        eventDetails: FeedEventDetails?,
        scorecardId: String?,
        photos: List<CommunityPhoto>?,
        mapDetails: FeedMapDetails?,
        funFactorEmoji: String?,
        description: String?
    ) : this(
        kotlin.run {
            // 0x3ffff keeps the low eighteen bits, one per field in constructor order from
            // activityId (bit 0) to description (bit 17), so 262143 means all were seen; if only
            // description is absent, seen is 131071 and decoding stops here.
            if (262143 != (seen and 0x3ffff)) {
                throwMissingFieldException(seen, 262143, FeedItemCommunityRoundSerializer.descriptor)
            }
            // The check runs inside run before any later argument is evaluated, so a missing field
            // is reported as a MissingFieldException listing what is missing rather than as a
            // NullPointerException from the !! calls.
            activityId!!
        },
        streamId!!,
        postedAt!!,
        occuredAt!!,
        author!!,
        reactions!!,
        celebrations!!,
        celebrationsVisibility!!,
        roundDetails!!,
        courseDetails,
        playFormat!!,
        playerDetails!!,
        eventDetails,
        scorecardId!!,
        photos!!,
        mapDetails,
        funFactorEmoji,
        description
    )

    companion object {

        // JvmField exposes the array as a plain static field; its eighteen slots follow the
        // constructor's field order, so slot 6 is celebrations, 7 celebrationsVisibility, 10
        // playFormat and 14 photos.
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(18).apply {
            this[6] = ListSerializer(CommunityCelebrationSerializer)
            this[7] = ScorecardCelebration.Visibility.serializer()
            this[10] = FeedPlayFormat.serializer()
            this[14] = ListSerializer(CommunityPhotoSerializer)
        }
    }
}
