package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Holds whether an event's check-in needs a registration (app.events.models.EventCheckInSettings). */
class EventCheckInSettings {
    @Serializable
    enum class RegistrationRequirement {
        @SerialName("require-registration") REQUIRE_REGISTRATION,
        @SerialName("optional-registration") OPTIONAL_REGISTRATION,
    }
}
