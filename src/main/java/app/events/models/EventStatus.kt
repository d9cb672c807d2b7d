package app.events.models

import com.fenvilin.android.networking.api.events.models.EventStatus.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class EventStatus(
    val type: Type = Type.NONE,
    val description: String? = null,
) {
    companion object {
        /**
         * Indexed by property position: slot 0 is the type serializer and slot 1 is null for
         * description.
         */
        val typeSerializers: Array<out KSerializer<*>?> = arrayOf(Type.serializer(), null)
    }
}
