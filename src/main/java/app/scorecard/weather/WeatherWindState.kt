package app.scorecard.weather

/** The temperature text and weather icon (none for some weather codes) of a round's weather row. */
data class WeatherWindState(
    val weatherTemperatureText: String,
    val weatherIconResource: Int?,
)
