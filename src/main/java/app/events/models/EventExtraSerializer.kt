/*
 * Carries one extra feature of an event, decoded from JSON.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing extra_type reads as UNKNOWN.
 */
@Serializable
data class EventExtra(
    @SerialName("extra_type")
    val type: EventExtraType = EventExtraType.UNKNOWN,
    val description: String? = null
)
