package app.scorecard.weather

/** The wind text of a round's weather row (speed and compass direction). */
data class WeatherDurationState(
    val weatherDuration: String,
)
