package api.course.serializers

import kotlinx.serialization.Serializable

/** How many players are on the course now. */
@Serializable(with = PlayerRangeSerializer::class)
data class CurrentPlayerRange(val lowerBound: Int, val upperBound: Int)
