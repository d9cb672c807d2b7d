package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckIn(
    val checkIn: NotCheckedIn
) : EventAction()
