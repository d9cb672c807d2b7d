/*
 * Holds the player summary of a community feed item: some featured participants, a count of
 * others, an optional team size and two flags about the viewer.
 * CommunityFeedPlayerDetailsSerializer reads and writes it.
 */
package app.community

import feed.FeedPlayerDetails
import feed.FeedPlayerDetailsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CommunityFeedPlayerDetailsSerializer::class)
data class CommunityFeedPlayerDetails(
    @SerialName("featured_participants")
    val featuredParticipants: List<FeedPlayerDetails>,
    @SerialName("other_count")
    val otherCount: Int,
    @SerialName("team_size")
    val teamSize: Int?,
    @SerialName("includes_self")
    val includesSelf: Boolean,
    @SerialName("self_is_hidden")
    val selfIsHidden: Boolean
) {
    /**
     * Index 0 must stay non-null, because the serializer force-unwraps it.
     */
    companion object {
        // Element serializers by field index; null where the field uses a built-in one
        val serializers: Array<KSerializer<*>?> = arrayOf(ListSerializer(FeedPlayerDetailsSerializer.instance), null, null, null, null)
    }
}
