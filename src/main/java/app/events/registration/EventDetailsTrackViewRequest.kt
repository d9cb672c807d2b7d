/*
 * Request body holding one client id, which its custom serializer writes and reads under the key
 * client_id.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = EventDetailsTrackViewRequestSerializer::class)
data class EventDetailsTrackViewRequest(
    @SerialName("client_id")
    val clientId: String
)
