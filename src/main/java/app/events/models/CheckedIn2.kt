package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckedIn(
    @SerialName("event_check_in_id")
    val eventCheckInId: String,
    val division: String
) : BadgeCount()
