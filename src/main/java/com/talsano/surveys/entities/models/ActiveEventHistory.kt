/*
 * Tracks how often a named event has occurred and when it first and last did, and can be seeded
 * from a single ActiveEvent.
 */
package com.talsano.surveys.entities.models

import U9.o_2
import androidx.annotation.RestrictTo
import events.ActiveEvent

internal data class ActiveEventHistory(
    @o_2(name = "event_name")
    val eventName: String,
    @o_2(name = "occurrence_count")
    val occurrenceCount: Long,
    @o_2(name = "first_occurrence_ms")
    val firstOccurrenceMs: Long,
    @o_2(name = "last_occurrence_ms")
    val lastOccurrenceMs: Long,
) {
    @RestrictTo(RestrictTo.Scope.TESTS)
    companion object {
        fun fromActiveEvent(activeEvent: ActiveEvent): ActiveEventHistory {
            // One occurrence, so first and last time are both the event's timestamp, and the name
            // is taken from the event's client.
            return ActiveEventHistory(
                eventName = activeEvent.client,
                occurrenceCount = 1L,
                firstOccurrenceMs = activeEvent.timestampMs,
                lastOccurrenceMs = activeEvent.timestampMs
            )
        }
    }
}
