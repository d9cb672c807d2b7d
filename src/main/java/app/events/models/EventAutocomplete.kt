package app.events.models

import kotlinx.serialization.Serializable

/**
 * The event search autocomplete answer: the events, places and courses matching the query.
 */
@Serializable
data class EventAutocomplete(
    val events: List<EventAutocompleteEvent>,
    val places: List<EventAutocompletePlace>,
    val courses: List<EventAutocompleteCourse>,
)
