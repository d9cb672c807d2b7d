package weather

import app.scorecard.weather.WeatherStepsState

/** The recap's weather row and the round's duration text (null when it is not shown). */
data class WeatherAndDurationRowState(
    val weatherStepsState: WeatherStepsState,
    val durationText: String?,
)
