/*
 * Describes an event by name and property keys, built from an ActiveEvent's client and the keys of
 * its eventProperties.
 */
package com.talsano.surveys.entities.models

import androidx.annotation.RestrictTo
import events.ActiveEvent

internal data class EventSuggestion(
    val name: String,
    val properties: List<String>,
) {
    @RestrictTo(RestrictTo.Scope.TESTS)
    companion object {
        fun fromActiveEvent(activeEvent: ActiveEvent): EventSuggestion {
            return EventSuggestion(
                name = activeEvent.client,
                properties = activeEvent.eventProperties.keys.toList()
            )
        }
    }
}
