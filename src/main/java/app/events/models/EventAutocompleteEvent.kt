/*
 * Holds an event's id, name, short id, type and location text, read from JSON keys such as _id and
 * short_id; all five are required strings.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventAutocompleteEvent(
    @SerialName("_id") val id: String,
    val name: String,
    @SerialName("short_id") val shortId: String,
    @SerialName("event_type") val eventType: String,
    @SerialName("location_text") val locationText: String
) {
    companion object
}
