/*
 * Holds temperature, type id, humidity, cloud cover percentage and a wind vector, all non-null;
 * WeatherDataSerializer writes them and nests the wind under its own key.
 */
package scorecard.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = WeatherDataSerializer::class)
data class WeatherData(
    @SerialName("temperature")
    val temperature: Double,
    @SerialName("type_id")
    val typeId: Int,
    @SerialName("humidity")
    val humidity: Double,
    @SerialName("cloud_cover_percent")
    val cloudCoverPercent: Double,
    @SerialName("wind")
    val windData: WindVector,
)
