package app.events.models

import kotlinx.serialization.Serializable

/**
 * Every field except nextSteps may be null; nextSteps is required but may be empty.
 */
@Serializable
data class EventListingMe(
    val registrantId: String?,
    val divisionPreference: String?,
    val division: String?,
    val registration: Registration2?,
    val nextSteps: List<EventStep>,
    val eventManagement: EventManagement?,
) {
    companion object
}
