/*
 * Wraps a NotCheckedIn value as a RoundState, serialized through CheckInStateSerializer.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable(with = CheckInStateSerializer::class)
data class CheckIn(
    val checkIn: NotCheckedIn
) : RoundState()
