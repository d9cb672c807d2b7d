/*
 * One team member, identified by event_registrant_id, with a plugin-generated serializer.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeamMember(
    @SerialName("event_registrant_id")
    val eventRegistrantId: String
)
