/*
 * Details of a round played in scoring mode: total and relative score, a rating with its status, a
 * name and an event handicap. Every field except the rating status is nullable, and
 * ScoringRoundDetailsSerializer handles the encoding.
 */
package app.community

import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import app.events.models.RelativeScore
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ScoringRoundDetailsSerializer::class)
data class ScoringRoundDetails2(
    // scoring mode data
    val totalScore: Int?,
    val relativeScore: Int?,
    val roundRating: Double?,
    val roundRatingStatus: ApiRoundRatingStatus,
    override val name: String?,
    val eventHandicap: RelativeScore?
) : CommunityItemBase() {
    /**
     * Prints under the label Scoring rather than the class name.
     */
    override fun toString(): String =
        "Scoring(totalScore=$totalScore, relativeScore=$relativeScore, roundRating=$roundRating, " +
            "roundRatingStatus=$roundRatingStatus, name=$name, eventHandicap=$eventHandicap)"

    /**
     * The non-null slot sits at index 3 because roundRatingStatus is the fourth property, so
     * reordering the properties means moving this slot as well.
     */
    companion object {
        // Per-element serializers by index; only the rating status enum needs one
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, ApiRoundRatingStatus.serializer(), null, null)
    }
}
