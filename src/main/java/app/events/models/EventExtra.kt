/*
 * Holds an extra detail attached to an event: a type read from extra_type that defaults to
 * UNKNOWN, and an optional description.
 */
package app.events.models

import com.fenvilin.android.networking.api.events.models.EventExtraType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventExtra(
    @SerialName("extra_type")
    val type: EventExtraType = EventExtraType.UNKNOWN,
    val description: String? = null
) {
    companion object {
        /**
         * Slot 0 holds the type's serializer and slot 1 stays null.
         */
        val serializers = arrayOfNulls<KSerializer<*>?>(2).also { kSerializerArr ->
            kSerializerArr[0] = EventExtraType.serializer()
        }
    }
}
