package app.scorecard.weather

/** A round's weather: both parts are null when the scorecard has no weather. */
data class WeatherStepsState(
    val windState: WeatherWindState?,
    val durationState: WeatherDurationState?,
)
