/*
 * Carries division-change eligibility, a check-in-open flag, and start and end timestamps as a
 * CheckInStatus subtype, with its JSON encoding handled by RoundNotCheckedInSerializer.
 */
package app.events.models
import app.time.Timestamp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = RoundNotCheckedInSerializer::class)
data class NotCheckedIn(
    @SerialName("is_eligible_to_change_division")
    val isEligibleToChangeDivision: Boolean,

    @SerialName("start_time")
    val startTime: Timestamp,

    @SerialName("end_time")
    val endTime: Timestamp,

    @SerialName("is_check_in_open")
    val isCheckInOpen: Boolean
) : CheckInStatus()
