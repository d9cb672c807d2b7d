/*
 * Maps EventAutocompleteEvent to a structure of five string elements: _id, name, short_id,
 * event_type and location_text. deserialize collects whichever elements the decoder yields into
 * nullable locals and notes each one in a bit mask. It hands the mask and the values to the class
 * constructor rather than checking completeness itself. serialize writes all five strings in index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EventAutocompleteEventSerializer: GeneratedSerializer<EventAutocompleteEvent> {
    /**
     * The element count 5 must equal the number of addElement calls. Each name here is the key
     * matched in the input, and its position is the index both methods below use.
     */
    private val InternalDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventAutocompleteEvent", EventAutocompleteEventSerializer, 5).apply {
        addElement("_id", false)
        addElement("name", false)
        addElement("short_id", false)
        addElement("event_type", false)
        addElement("location_text", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )


    override fun deserialize(decoder: Decoder): EventAutocompleteEvent {
        val descriptor = EventAutocompleteEventSerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val input = decoder.beginStructure(descriptor)
        // Bit n is set when element n is read; for example, reading only _id and name gives
        // 0b00011. Elements never seen stay null in their locals.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var readAll = true
        loop@
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {local0 = input.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 0b1; }
                1 -> {local1 = input.decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 0b10; }
                2 -> {local2 = input.decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or 0b100; }
                3 -> {local3 = input.decodeStringElement(descriptor, 3); bitMask0 = bitMask0 or 0b1000; }
                4 -> {local4 = input.decodeStringElement(descriptor, 4); bitMask0 = bitMask0 or 0b10000; }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask goes first, so the constructor receives which of the five values were actually
        // decoded; nulls for unread elements reach it unchanged.
        return EventAutocompleteEvent(bitMask0, local0, local1, local2, local3, local4, )
    }

    override val descriptor: SerialDescriptor = InternalDescriptor

    override fun serialize(encoder: Encoder, value: EventAutocompleteEvent) {
        val descriptor = EventAutocompleteEventSerializer.InternalDescriptor
        @Suppress("NAME_SHADOWING") val output = encoder.beginStructure(descriptor)
        // None of the five writes is guarded by a default check, so each element is always
        // written.
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.shortId)
        output.encodeStringElement(descriptor, 3, value.eventType)
        output.encodeStringElement(descriptor, 4, value.locationText)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
