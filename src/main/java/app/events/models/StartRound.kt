/*
 * Round state for starting a round: required check_in data, decoded by CheckedInSerializer, and
 * required scorecard_creation settings.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartRound(
    @SerialName("check_in") @Serializable(with = CheckedInSerializer::class)
    val checkIn: CheckedIn,
    @SerialName("scorecard_creation")
    val scorecardCreation: ScorecardCreation
): RoundState()
