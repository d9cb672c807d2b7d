/*
 * Serializable record of three strings: an id, a name and location text.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class EventAutocompleteCourse(
    val id: String,
    val name: String,
    val locationText: String
)
