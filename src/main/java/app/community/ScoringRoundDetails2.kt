package app.community

import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import app.events.models.RelativeScore
import kotlinx.serialization.Serializable

/**
 * Scores, rating, name and handicap accept null; roundRatingStatus does not. No property has a
 * default value.
 */
@Serializable
data class ScoringRoundDetails2(
    // scoring mode data
    val totalScore: Int?,
    val relativeScore: Int?,
    val roundRating: Double?,
    val roundRatingStatus: ApiRoundRatingStatus,
    override val name: String?,
    val eventHandicap: RelativeScore?
) : CommunityItemBase() {
    override fun toString(): String =
        "Scoring(totalScore=$totalScore, relativeScore=$relativeScore, roundRating=$roundRating, " +
            "roundRatingStatus=$roundRatingStatus, name=$name, eventHandicap=$eventHandicap)"
}
