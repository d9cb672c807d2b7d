/*
 * Written in the plugin-generated shape. The descriptor lists two required int elements, decoding
 * sets a bit per element it reads and passes that bitmask to EventSize's constructor, and encoding
 * writes both fields in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer of EventSize (field size details of type "event": one cap for the whole event), in
 * the form of its siblings' serializers. Both elements are required; their names follow
 * FieldSizeDetailsPoolSerializer's ("size", "registered_count").
 */
object FieldSizeEventSerializer : GeneratedSerializer<EventSize> {
    /**
     * The final argument is the element count; it must match the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin.FieldSizeDetails.Event",
        this,
        2,
    ).apply {
        addElement("size", false)
        addElement("registered_count", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): EventSize {
        val input = decoder.beginStructure(descriptor)
        // Bit 1 records size and bit 2 records registered_count; for example, input with only
        // "size" gives seen = 1.
        var seen = 0
        var size = 0
        var registeredCount = 0
        while (true) {
            // Keys may arrive in any order; any index other than 0, 1 or DECODE_DONE throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> { size = input.decodeIntElement(descriptor, 0); seen = seen or 1 }
                1 -> { registeredCount = input.decodeIntElement(descriptor, 1); seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop has reached DECODE_DONE.
        input.endStructure(descriptor)
        return EventSize(seen, size, registeredCount)
    }

    override fun serialize(encoder: Encoder, value: EventSize) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.size)
        output.encodeIntElement(descriptor, 1, value.registeredCount)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
