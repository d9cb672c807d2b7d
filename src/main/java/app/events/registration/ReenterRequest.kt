/*
 * Request body carrying one registrant id under event_registrant_id, handled by
 * ReenterRequestSerializer.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ReenterRequestSerializer::class)
data class ReenterRequest(
    @SerialName("event_registrant_id")
    val eventRegistrantId: String
)
