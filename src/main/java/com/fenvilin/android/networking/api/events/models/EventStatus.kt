package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Holds the type of an event's status (app.events.models.EventStatus.type). */
class EventStatus {
    @Serializable
    enum class Type {
        @SerialName("canceled") CANCELED,
        @SerialName("none") NONE,
    }
}
