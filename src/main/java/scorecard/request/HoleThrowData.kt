/*
 * Holds one throw's landing zone, distance and optional start and end coordinates.
 * HoleThrowDataSerializer reads and writes it using its own key list rather than these
 * annotations.
 */
package scorecard.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = HoleThrowDataSerializer::class)
data class HoleThrowData(
    @SerialName("landing_zone")
    val landingZone: String,
    @SerialName("distance")
    val distance: Double,
    @SerialName("start_latitude")
    val startLatitude: Double?,
    @SerialName("end_latitude")
    val endLatitude: Double?,
    @SerialName("start_longitude")
    val startLongitude: Double?,
    @SerialName("end_longitude")
    val endLongitude: Double?,
)
