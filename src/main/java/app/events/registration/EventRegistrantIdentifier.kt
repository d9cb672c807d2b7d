/*
 * Identifies a check-in by registrant id, which is written under event_registrant_id by its own
 * serializer.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = EventRegistrantIdentifierSerializer::class)
data class EventRegistrantIdentifier(
    @SerialName("event_registrant_id") val eventRegistrantId: String
) : CheckInIdentifier()
