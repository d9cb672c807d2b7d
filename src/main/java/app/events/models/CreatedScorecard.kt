/*
 * Carries a single scorecard id, serialized by CreatedScorecardSerializer under the key
 * scorecard_id.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable(with = CreatedScorecardSerializer::class)
data class CreatedScorecard(
    val scorecardParseId: String
)
