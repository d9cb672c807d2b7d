/*
 * Describes a staff member of an event: a required name, a role that defaults to OTHER, and an
 * optional photo URL read from photo_url.
 */
package app.events.models

import com.fenvilin.android.networking.api.events.models.EventStaffRole
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventStaff(
    val name: String,
    val role: EventStaffRole = EventStaffRole.OTHER,
    @SerialName("photo_url")
    val photoUrl: String? = null
) {
    companion object {
        /**
         * Only slot 1, matching role, is filled; EventStaffSerializer reads it with !!, so it must
         * stay set.
         */
        val serializers = arrayOfNulls<KSerializer<*>?>(3).also { kSerializerArr ->
            kSerializerArr[1] = EventStaffRole.serializer()
        }
    }
}
