/*
 * The event-level checked-in state: the check-in id and the division.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is the serializer that CheckInStateSerializer2 picks for "checked-in".
 */
@Serializable(with = CheckedInTypeSerializer::class)
data class CheckedInType(
    @SerialName("event_check_in_id")
    val eventCheckInId: String,
    val division: String
) : CheckInStateType()
