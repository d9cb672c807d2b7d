/*
 * Serializer for EventStatus, which has an optional type and an optional description. deserialize
 * opens the structure and hands the decoder to readObject. readObject reads whatever keys appear,
 * fills a missing type with Type.NONE and closes the structure. serialize likewise opens the
 * structure and hands off to writeSelf, which leaves out a NONE type or a null description and
 * then closes the structure. Because the two helpers call endStructure themselves, deserialize and
 * serialize rely on them to close the structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import app.events.models.EventStatus.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EventStatusSerializer : GeneratedSerializer<EventStatus> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventStatus", this, 2).apply {
            // Both elements are flagged optional, so a missing key is allowed and the default is
            // applied in readObject.
            addElement("type", true)
            addElement("description", true)
        }

    private fun readObject(compositeDecoder: CompositeDecoder): EventStatus {
        var status: Type? = null
        var statusDescription: String? = null
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The value decoded so far is passed as the old value; a later duplicate key
                // replaces it.
                0 -> status = compositeDecoder.decodeSerializableElement(descriptor, 0, Type.Companion.serializer(), status)
                // The description is decoded as nullable, so an explicit null is accepted as well
                // as a missing key.
                1 -> statusDescription = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), statusDescription)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: an input with only description "Rain delay" gives EventStatus(Type.NONE, "Rain
        // delay").
        return EventStatus(status ?: Type.NONE, statusDescription)
    }

    // Default values are written only when the format asks for them.
    private fun writeSelf(eventStatus: EventStatus, compositeEncoder: CompositeEncoder) {
        // Type.NONE is the same default that readObject fills in, so a NONE status written without
        // its key reads back unchanged.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                0
            ) || eventStatus.type != Type.NONE
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                0,
                Type.Companion.serializer(),
                eventStatus.type
            )
        }
        // A null description is skipped the same way unless the format asks for it.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                1
            ) || eventStatus.description != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), eventStatus.description)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The order matches the element indices: 0 for type, 1 for the nullable description.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Type.Companion.serializer(), String.serializer().nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): EventStatus {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // readObject also ends the structure, so nothing else is needed here.
        return readObject(compositeDecoder)
    }

    override fun serialize(encoder: Encoder, value: EventStatus) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        writeSelf(value, compositeEncoder)
    }
}
