package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether an event division is a PDGA division or one the event made up. */
@Serializable
enum class DivisionType {
    @SerialName("pdga") PDGA,
    @SerialName("custom") CUSTOM,
}
