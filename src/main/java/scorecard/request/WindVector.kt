/*
 * Wind speed and direction, serialized through WindDataSerializer instead of a generated
 * serializer.
 */
package scorecard.request

import kotlinx.serialization.Serializable

@Serializable(with = WindDataSerializer::class)
data class WindVector(
    val speed: Double,
    val direction: Double,
)
