/*
 * Converts CheckedInType to and from a structure with two required string keys,
 * "event_check_in_id" and "division". deserialize reads whichever keys the decoder reports, in any
 * order, and marks each in a two-bit flag. It closes the structure and only then checks both bits.
 * serialize writes the two strings at indices 0 and 1. Any other index from the decoder stops
 * decoding with UnknownFieldException.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object CheckedInTypeSerializer : GeneratedSerializer<app.events.models.CheckedInType> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.events.models.EventCheckInType.CheckedIn",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement(name = "event_check_in_id", isOptional = false)
        addElement(name = "division", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): app.events.models.CheckedInType {
        var eventCheckInId: String? = null
        var division: String? = null
        // Bit 1 means the id was read, bit 2 the division, and 3 means both.
        var bitField = 0
        with(
            decoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            var done = false
            while (!done) {
                val index = decodeElementIndex(
                    descriptor = descriptor
                )
                when (index) {
                    0 -> {
                        // A repeated key is decoded again and overwrites the earlier string,
                        // leaving the bit unchanged.
                        eventCheckInId = decodeStringElement(
                            descriptor = descriptor,
                            index = 0,
                        )
                        bitField = bitField or 1
                    }

                    1 -> {
                        division = decodeStringElement(
                            descriptor = descriptor,
                            index = 1,
                        )
                        bitField = bitField or 2
                    }

                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure runs before the field check, so a structural error reported by the
            // format surfaces before a missing-field error.
            endStructure(
                descriptor = descriptor
            )
        }
        // Example: only "division" present gives bitField 2, and 3 and 2 is 2, not 3, so the
        // missing-field error names "event_check_in_id".
        if (3 != (3 and bitField)) {
            throwMissingFieldException(bitField, 3, descriptor)
        }
        // Reached only with both bits set, so neither !! can throw.
        return app.events.models.CheckedInType(
            eventCheckInId = eventCheckInId!!,
            division = division!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: app.events.models.CheckedInType,
    ) {
        with(
            encoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.eventCheckInId,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 1,
                value = value.division,
            )
            endStructure(
                descriptor = descriptor
            )
        }
    }
}
