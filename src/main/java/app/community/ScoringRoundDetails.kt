/*
 * Describes a scoring round in a community post. Score, rating, handicap and activity figures may
 * be null, while the rating status and the holes and entries lists are required. SerialName maps
 * the properties to snake_case keys, with distance becoming distanceInMeters and handicap becoming
 * eventHandicap on the Kotlin side.
 */
package app.community

import app.events.models.RelativeScore
import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Uses the plugin-generated serializer, which RoundDetailsSerializer selects when scoring_mode is
 * exactly scoring.
 */
@Serializable
data class ScoringRoundDetails(
    override val name: String?,
    @SerialName("total_score") val totalScore: Int?,
    @SerialName("relative_score") val relativeScore: Int?,
    @SerialName("round_rating") val roundRating: Double?,
    @SerialName("round_rating_status") val roundRatingStatus: ApiRoundRatingStatus,
    @SerialName("handicap") val eventHandicap: RelativeScore?,
    @SerialName("step_count") val stepCount: Int?,
    @SerialName("distance") val distanceInMeters: Double?,
    @SerialName("floors_ascended") val floorsAscended: Int?,
    override val holes: List<CommunityRoundHole>,
    override val entries: List<CommunityRoundEntry>
) : CommunityPostRoundDetails() {
    /**
     * Prints under the tag Scoring and includes every field.
     */
    override fun toString(): String =
        "Scoring(name=$name, totalScore=$totalScore, relativeScore=$relativeScore, roundRating=$roundRating, " +
            "roundRatingStatus=$roundRatingStatus, eventHandicap=$eventHandicap, stepCount=$stepCount, " +
            "distanceInMeters=$distanceInMeters, floorsAscended=$floorsAscended, holes=$holes, entries=$entries)"
}
