package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A staff member's role at an event (app.events.models.EventStaff.role); constants and wire names from EventStaffRoleLookup, in its order. */
@Serializable
enum class EventStaffRole {
    @SerialName("tournament-director") TOURNAMENT_DIRECTOR,
    @SerialName("assistant-tournament-director") ASSISTANT_TOURNAMENT_DIRECTOR,
    @SerialName("staff") STAFF,
    @SerialName("volunteer-coordinator") VOLUNTEER_COORDINATOR,
    @SerialName("other") OTHER,
}
