/*
 * Holds a decoded weather response and, once setupWeather runs, fills display fields: cloud cover,
 * humidity, wind speed in mph, a 16-point compass direction, and temperature in Celsius and
 * Fahrenheit. The derived properties stay null until setupWeather is called after decoding. A
 * missing wind or main block yields zeros, while missing cloud info leaves cloud cover null.
 */
package com.fenvilin.android.data.scorecard.weather

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

@Serializable
data class OpenWeather(
    @SerialName("clouds") private val cloudCoverInfo: CloudCoverInfo? = null,
    @SerialName("main") private val mainInfo: MainInfo? = null,
    @SerialName("wind") private val windInfo: WindInfo? = null,
    @SerialName("weather") private var weatherType: List<WeatherType> = emptyList()
) {

    /**
     * Private setters mean only setupWeather assigns these derived values.
     */
    var cloudCoverPercent: Double? = null
        private set
    var humidity: Double? = null
        private set
    var windSpeedMph: Double? = null
        private set
    var observTime: String? = null
        private set
    var windDirection: String? = null
        private set
    var tempF: Double? = null
        private set
    var tempC: Double? = null
        private set

    fun getWeatherType(): List<WeatherType> {
        return weatherType
    }

    fun setupWeather() {
        cloudCoverPercent = cloudCoverInfo?.cloudCoverPercent
        observTime = "Now"

        // Index into the 16-point compass; stays 0 ("N") without a wind direction
        var i = 0
        if (windInfo != null) {
            // m/s to mph
            windSpeedMph = windInfo.speed * 2.2369362920544

            // Each sector spans 22.5° and adding 0.5 rounds to the nearest one, so 100° gives 4.44
            // + 0.5 = 4.94, which truncates to 4, "E".
            windInfo.deg?.let { deg ->
                i = (deg.div(22.5).plus(0.5)).toInt()
            } ?: run {
                // Without deg the converted speed is replaced by 0.0 and the direction stays "N".
                windSpeedMph = 0.0
            }
        } else {
            windSpeedMph = 0.0
        }
        val arr = arrayOf("N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW")
        // The modulo wraps index 16 back to "N", e.g. 354° gives 15.73 + 0.5 = 16.23, which truncates
        // to 16 and maps to 0, "N".
        windDirection = arr.asList()[i % 16]

        if (mainInfo != null) {
            humidity = mainInfo.humidity
            // Kelvin to Celsius
            val celsius = mainInfo.rawTemp.minus(273.15)
            tempC = celsius
            // For example, rawTemp 293.15 gives 20.0 °C and 20.0 × 1.8 + 32 = 68.0 °F.
            tempF = celsius.times(1.8).plus(32)
        } else {
            humidity = 0.0
            tempC = 0.0
            tempF = 0.0
        }
    }

    @Serializable
    data class CloudCoverInfo(
        @SerialName("all") val cloudCoverPercent: Double
    )

    @Serializable
    data class MainInfo(
        @SerialName("temp") val rawTemp: Double,
        val humidity: Double,
        @SerialName("temp_min") val tempMin: Double,
        @SerialName("temp_max") val tempMax: Double
    )

    @Serializable
    data class WindInfo(
        val speed: Double,
        val deg: Double?
    )

    /**
     * typeId falls back to 0 when the "id" key is absent.
     */
    @Serializable
    data class WeatherType(
        @SerialName("id") var typeId: Int = 0
    )
}
