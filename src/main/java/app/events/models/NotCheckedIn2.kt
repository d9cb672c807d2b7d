package app.events.models
import app.time.Timestamp

import kotlinx.serialization.Serializable

/**
 * The event check-in before the player has checked in (EventCheckInType.NotCheckedIn). It has the
 * same four keys as the round's NotCheckedIn, read by EventNotCheckedInSerializer.
 */
@Serializable(with = EventNotCheckedInSerializer::class)
data class NotCheckedIn2(
    val isEligibleToChangeDivision: Boolean,
    val startTime: Timestamp,
    val endTime: Timestamp,
    val isCheckInOpen: Boolean
) : CheckInStateType()
