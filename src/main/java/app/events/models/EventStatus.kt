/*
 * Holds an event's status type, defaulting to NONE, with an optional description. The Type values
 * are encoded as canceled and none.
 */
package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventStatus(
    val type: Type = Type.NONE,
    val description: String? = null,
) {
    @Serializable
    enum class Type {
        @SerialName("canceled") CANCELED,
        @SerialName("none") NONE,
    }

    companion object {
        /**
         * These serializers are listed by property position: the Type enum serializer for type,
         * and null for description.
         */
        val typeSerializers: Array<out KSerializer<*>?> = arrayOf(Type.serializer(), null)
    }
}
