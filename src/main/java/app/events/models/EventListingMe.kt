/*
 * Serializable registrant snapshot of division, registration, next steps and event management;
 * every key must be present, though all but next_steps may be null.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventListingMe(
    @SerialName("event_registrant_id") val registrantId: String?,
    @SerialName("division_preference") val divisionPreference: String?,
    val division: String?,
    val registration: Registration2?,
    @SerialName("next_steps") val nextSteps: List<EventStep>,
    @SerialName("event_management") val eventManagement: EventManagement?,
) {
    companion object
}
