/*
 * Holds the three nullable values of a finish-scorecard request, encoded by
 * FinishScorecardRequestSerializer.
 */
package scorecard.request

import kotlinx.serialization.Serializable

@Serializable(with = FinishScorecardRequestSerializer::class)
data class FinishScorecardRequest(
    val endedAt: String?,
    val weatherData: WeatherData?,
    val layoutPathConfiguration: String?,
)
