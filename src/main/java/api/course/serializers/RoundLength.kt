package api.course.serializers

import kotlinx.serialization.Serializable

/** The typical length of a round, in hours. */
@Serializable(with = RoundLengthSerializer::class)
data class RoundLength(val lowerBound: Double, val upperBound: Double)
