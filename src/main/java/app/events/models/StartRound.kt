package app.events.models

import kotlinx.serialization.Serializable

/**
 * RoundState variant; both checkIn and scorecardCreation are required and non-null.
 */
@Serializable
data class StartRound(
    val checkIn: CheckIn,
    val scorecardCreation: ScorecardCreation
): RoundState()
