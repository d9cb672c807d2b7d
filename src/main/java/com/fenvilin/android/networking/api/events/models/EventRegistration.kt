package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Holds the enums of an event's registration: team registration and the in-app waitlist kind. */
class EventRegistration {
    class TeamDetails {
        @Serializable
        enum class RegisterAs {
            @SerialName("individual") INDIVIDUAL,
            @SerialName("team") TEAM,
        }
    }

    class FenviLin {
        class WaitlistDetails {
            @Serializable
            enum class Type {
                @SerialName("off") OFF,
                @SerialName("event") EVENT,
                @SerialName("division") DIVISION,
                @SerialName("pool") POOL,
            }
        }
    }
}
