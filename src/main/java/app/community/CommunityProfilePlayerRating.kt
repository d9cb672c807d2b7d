/*
 * Holds two nullable decimal ratings, everyday and competition, serialized by
 * CommunityProfilePlayerRatingSerializer.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CommunityProfilePlayerRatingSerializer::class)
data class CommunityProfilePlayerRating(
    @SerialName("everyday_rating")
    val everydayRating: Double?,
    @SerialName("competition_rating")
    val competitionRating: Double?
)
