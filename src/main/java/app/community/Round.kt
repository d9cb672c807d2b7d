/*
 * Holds the data of a round post in the feed, a FeedItem whose JSON is handled by
 * CommunityPostDataRoundSerializer. Nullable fields cover parts a round may lack, such as weather,
 * event, map details and labels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import feed.FeedPostCourseDetails
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

@Serializable(with = CommunityPostDataRoundSerializer::class)
data class Round(
    val startedAt: String,
    val completedAt: String?,
    val includesSelf: Boolean,
    val selfIsHidden: Boolean,
    val weatherData: CommunityPostWeatherData?,
    val courseDetails: FeedPostCourseDetails,
    val roundDetails: CommunityPostRoundDetails,
    val eventDetails: CommunityPostEventDetails?,
    val hiddenEntryCount: Int,
    val photos: MutableList<CommunityPhoto>,
    val mapDetails: FeedMapDetails?,
    val funFactorEmoji: String?,
    val description: String?,
    val labelIds: MutableList<String>?,
    val conditionIds: MutableList<String>?
) : FeedItem() {
    companion object {
        /**
         * Slots follow constructor order, 0 to 14: index 9 decodes photos through
         * CommunityPhotoSerializer, and indices 13 and 14 decode labelIds and conditionIds as
         * string lists, so reordering the parameters means moving these entries too.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, null, null, null, null, null, ArrayListSerializer(
            CommunityPhotoSerializer), null, null, null, ArrayListSerializer(StringSerializer), ArrayListSerializer(StringSerializer))
    }
}
