/*
 * Keeps this name and unions the property lists, e.g. [a, b] with [b, c] gives [a, b, c].
 */
@file:JvmName("EventSuggestionKt")

package com.talsano.surveys.entities.models

internal fun EventSuggestion.withMergedPropertiesFrom(other: EventSuggestion): EventSuggestion {
    return copy(
        properties = (properties + other.properties).distinct()
    )
}
