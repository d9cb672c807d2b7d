/*
 * Converts EventStaff to and from a structured format as three elements: name, role and photo_url.
 * The descriptor built in init fixes their indices 0 to 2, and childSerializers, deserialize and
 * serialize all address elements by those indices. Decoding records each element it reads in a bit
 * mask and passes the mask with the raw values to the EventStaff constructor that takes it.
 * Encoding always writes name and may skip role and photo_url.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import app.encoding.AbstractValueEncoder
import com.fenvilin.android.networking.api.events.models.EventStaffRole
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EventStaffSerializer : GeneratedSerializer<EventStaff> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventStaff", this, 3)
        // The second addElement argument marks an element as optional: name is required, while
        // role and photo_url have defaults in EventStaff.
        pluginClass.addElement("name", false)
        pluginClass.addElement("role", true)
        pluginClass.addElement("photo_url", true)
        this.descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = EventStaff.serializers
        val strSerializer = String.serializer()
        // Order must match descriptor indices 0 to 2, and the role serializer is read from
        // EventStaff.serializers slot 1 with !!, so that slot must be filled.
        return arrayOf(strSerializer, serializers[1]!!, strSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): EventStaff {
        val localDescriptor = descriptor
        val jsonInput = decoder.beginStructure(localDescriptor)
        val serializers = EventStaff.serializers
        // Each decoded index i sets bit 1 shl i, so input with only name and photo_url gives 1 or
        // 4 = 5.
        var seen1 = 0
        var str: String? = null
        var role: EventStaffRole? = null
        var photoUrl: String? = null
        var keepItems = true
        while (keepItems) {
            val index = jsonInput.decodeElementIndex(localDescriptor)
            // -1 is the decoder's signal that no elements remain, and it ends the loop.
            if (index == -1) {
                keepItems = false
            } else if (index == 0) {
                str = jsonInput.decodeStringElement(localDescriptor, 0)
                val newSeen = seen1 or 1
                seen1 = newSeen
            } else if (index == 1) {
                role = jsonInput.decodeSerializableElement(localDescriptor, 1, serializers[1]!!, role) as EventStaffRole?
                val newSeen = seen1 or 2
                seen1 = newSeen
            } else if (index == 2) {
                photoUrl = jsonInput.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), photoUrl)
                val newSeen = seen1 or 4
                seen1 = newSeen
            } else {
                // Any index above 2 fails decoding.
                throw UnknownFieldException(index)
            }
        }
        jsonInput.endStructure(localDescriptor)
        // Absent elements are passed as null, alongside the mask that records which ones were
        // read.
        return EventStaff(seen1, str, role, photoUrl)
    }

    override fun serialize(encoder: Encoder, value: EventStaff) {
        val localDescriptor = descriptor
        val jsonOutput = encoder.beginStructure(localDescriptor)
        val serializers = EventStaff.serializers
        // optional elements are written only when defaults are encoded or they differ from their defaults
        val canBeNull = (jsonOutput as AbstractValueEncoder).encodeDefaults(localDescriptor) || value.role != EventStaffRole.OTHER
        val canBeNull2 = jsonOutput.encodeDefaults(localDescriptor) || value.photoUrl != null
        jsonOutput.encodeStringElement(localDescriptor, 0, value.name)
        // For example, with defaults off, role OTHER and photoUrl null, both flags are false and
        // only name is written.
        if (canBeNull) {
            jsonOutput.encodeSerializableElement(localDescriptor, 1, serializers[1] as KSerializer<EventStaffRole>, value.role)
        }
        if (canBeNull2) {
            jsonOutput.encodeNullableSerializableElement(localDescriptor, 2, String.serializer(), value.photoUrl)
        }
        jsonOutput.endStructure(localDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
