package app.events.models

import kotlinx.serialization.Serializable

/**
 * All five fields are required strings, and none has a default.
 */
@Serializable
data class EventAutocompleteEvent(
    val id: String,
    val name: String,
    val shortId: String,
    val eventType: String,
    val locationText: String
) {
    companion object
}
