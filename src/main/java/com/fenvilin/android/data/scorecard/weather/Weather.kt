/*
 * Holds one weather reading and turns it into display text, an icon resource and the request-side
 * WeatherData. Temperature is kept in Kelvin and converted on each format call. Wind speed is
 * shown as stored for metric or scaled by mphConversion otherwise, through string resources read
 * from the application instance. Wind direction maps to one of sixteen compass labels, and typeId
 * ranges pick the icon.
 */
package com.fenvilin.android.data.scorecard.weather

import app.context.getApplicationInstance
import com.fenvilin.android.R
import scorecard.request.WeatherData
import scorecard.request.WindVector

data class Weather(
    val typeId: Int,
    val cloudCover: Double,
    val humidity: Double,
    val temperature: Double,
    val windSpeed: Double,
    val windDirection: Double
) {
    /**
     * Rounds to no decimals after converting; e.g. 293.15 K gives 20.0, shown as "20 ℃", or 20 * 9
     * / 5 + 32 = 68 for "68 ℉".
     */
    fun formatTemperature(isCelsius: Boolean): String {
        val temperatureCelsius = temperature - kelvinConversion
        return if (isCelsius) {
            "%.0f ℃".format(temperatureCelsius)
        } else {
            "%.0f ℉".format((temperatureCelsius * 9 / 5) + 32)
        }
    }

    /**
     * Reads string resources through getApplicationInstance, so that instance must be available
     * when this is called; the speed is passed as the format argument.
     */
    fun getWindSpeedText(useMetric: Boolean): String {
        return if (useMetric) {
            getApplicationInstance().applicationContext.getString(R.string.weather_speed_metric_value, windSpeed)
        } else {
            val speedInMph = windSpeed * mphConversion
            getApplicationInstance().applicationContext.getString(R.string.weather_speed_mph_value, speedInMph)
        }
    }

    fun getWindDirectionLabel(): String {
        // 16 compass sectors of 22.5 degrees each, centred on the labels
        val index = Math.round(windDirection / 22.5).toInt() % 16
        // Angles near 360 wrap through % 16; e.g. 350 gives round(15.56) = 16, index 0, "N".
        return compassDirections[index]
    }

    /**
     * Copies fields one to one; cloudCover goes to cloudCoverPercent, and wind speed and direction
     * are paired in a WindVector.
     */
    fun toWeatherData(): WeatherData =
        WeatherData(
            temperature = temperature,
            typeId = typeId,
            humidity = humidity,
            cloudCoverPercent = cloudCover,
            windData = WindVector(speed = windSpeed, direction = windDirection)
        )

    val weatherIconResource: Int?
        get() {
            // Branches are checked top to bottom and the first match wins. So 801 and 804 take the
            // cloudy branch before the 801..809 range, leaving 802, 803 and 805..809 as partially
            // cloudy. Codes in 400..499, below 200 or above 809 give null.
            return when (typeId) {
                in 200..299 -> R.drawable.weather_vector_thunder
                in 300..399 -> R.drawable.weather_vector_rain
                in 500..599 -> R.drawable.weather_vector_rain
                in 600..699 -> R.drawable.weather_vector_snow
                in 700..799 -> R.drawable.weather_vector_cloudy
                800 -> R.drawable.weather_vector_clear
                801, 804 -> R.drawable.weather_vector_cloudy
                in 801..809 -> R.drawable.weather_vector_partially_cloudy
                else -> null
            }
        }

    companion object {
        const val mphConversion = 2.23694

        // Kelvin Conversion: use kelvin as default temp in all data structure
        const val kelvinConversion = 273.15

        /**
         * Ordered clockwise from north in 22.5 degree steps, so list position matches the index
         * computed in getWindDirectionLabel.
         */
        val compassDirections = listOf("N",
            "NNE",
            "NE",
            "ENE",
            "E",
            "ESE",
            "SE",
            "SSE",
            "S",
            "SSW",
            "SW",
            "WSW",
            "W",
            "WNW",
            "NW",
            "NNW")
    }

    class WeatherDetails(val weatherIcon: Int?, val temperatureText: String?, val windString: String)
}
