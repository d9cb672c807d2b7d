/*
 * Serializable sponsor of an event, holding only a required name.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class EventSponsor(
    val name: String
) {
    companion object
}
