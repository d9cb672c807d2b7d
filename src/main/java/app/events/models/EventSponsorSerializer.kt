/*
 * An event sponsor, decoded from JSON by name alone.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class EventSponsor(val name: String)
