/*
 * Enumerates event schedule types; ROUND and CUSTOM use the wire strings "round" and "custom",
 * while UNKNOWN has no SerialName and is serialized by its constant name.
 */
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.SerialName

/**
 *
 * Values: ROUND,CUSTOM,UNKNOWN
 */
@kotlinx.serialization.Serializable
enum class EventScheduleType {
    @SerialName("round")
    ROUND,

    @SerialName("custom")
    CUSTOM,

    UNKNOWN
}
