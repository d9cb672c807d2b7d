// Uses kotlinx.serialization's plugin-internal API.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.registration

import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes EventRegistrantIdentifier as a structure with one required string element,
 * event_registrant_id.
 */
internal object EventRegistrantIdentifierSerializer : GeneratedSerializer<EventRegistrantIdentifier> {
    public override val descriptor: SerialDescriptor

    /**
     * Declares one element at index 0. Passing false makes it required, so deserialize rejects
     * input without it.
     */
    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.requests.CheckInRequest.Identifier.EventRegistrantIdentifier",
                EventRegistrantIdentifierSerializer, 1)
        serialDescriptor.addElement("event_registrant_id", false)
        descriptor = serialDescriptor
    }

    /**
     * One string serializer for index 0, matching the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): EventRegistrantIdentifier {
        val desc = descriptor
        var eventRegistrantId: String? = null
        // Bit 0 records that event_registrant_id was read.
        var bitMask0: Int = 0
        val decoder1 = decoder.beginStructure(desc)
        var done0 = false
        while (!done0) {
            // Repeats until -1. A repeated key just overwrites eventRegistrantId, and any other
            // index throws UnknownFieldException.
            val index = decoder1.decodeElementIndex(desc)
            when {
                (index == -1) -> done0 = true
                else -> when (index) {
                    0 -> {
                        eventRegistrantId = decoder1.decodeStringElement(desc, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder1.endStructure(desc)
        // If the key never appeared, bitMask0 stays 0, and 1 and 0 is 0, so this throws a
        // missing-field error and the !! below is never reached with null.
        if (1 != (bitMask0 and 1)) throwMissingFieldException(bitMask0, 1, desc)
        return EventRegistrantIdentifier(eventRegistrantId = eventRegistrantId!!)
    }

    override fun serialize(encoder: Encoder, value: EventRegistrantIdentifier) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Throws ClassCastException when the structure encoder is not an AbstractEncoder.
        output as AbstractEncoder
        // Writes the id at index 0 between beginStructure and endStructure, which must stay
        // paired.
        output.encodeStringElement(desc, 0, value.eventRegistrantId)
        output.endStructure(desc)
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
