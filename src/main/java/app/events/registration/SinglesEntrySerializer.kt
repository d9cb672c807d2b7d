/*
 * Reads and writes a SinglesEntry as a three-element structure with the short serial name single.
 * Its elements are the registrant id string, the nullable Int adjustment and the stats flag, at
 * indices 0, 1 and 2. The descriptor, childSerializers, the decode loop and serialize all rely on
 * that index order. Decoding accepts the elements in any order and sets one mask bit for each. It
 * builds the entry only when all three bits are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.registration

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SinglesEntrySerializer : GeneratedSerializer<SinglesEntry> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("single") {
        element("event_registrant_id", String.serializer().descriptor, isOptional = false)
        // Null is allowed as a value, but the element is not optional. The decoder must still
        // report index 1 for bit 0x2 to be set.
        element("starting_score_adjustment", Int.serializer().nullable.descriptor, isOptional = false)
        element("include_stats_in_profile", Boolean.serializer().descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Int.serializer().nullable,
            Boolean.serializer()
        )

    override fun deserialize(decoder: Decoder): SinglesEntry {
        var elementIndex: Int
        var seenIndicator = true
        var mask = 0

        val composite = decoder.beginStructure(descriptor)

        var eventRegistrantId: String? = null
        var startingScoreAdjustment: Int? = null
        // The value false is only a placeholder. The check after the loop throws unless index 2
        // was actually decoded.
        var includeStatsInProfile = false

        while (seenIndicator) {

            elementIndex = composite.decodeElementIndex(descriptor)

            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    seenIndicator = false
                }

                0 -> {
                    eventRegistrantId = composite.decodeStringElement(descriptor, index = 0)
                    mask = mask or 0x1
                }
                1 -> {
                    startingScoreAdjustment = composite.decodeNullableSerializableElement(
                        descriptor, index = 1, deserializer = Int.serializer(), previousValue = startingScoreAdjustment
                    )
                    mask = mask or 0x2
                }
                2 -> {
                    includeStatsInProfile = composite.decodeBooleanElement(descriptor, index = 2)
                    mask = mask or 0x4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)

        // All three elements are required
        if (0x7 != (mask and 0x7)) {
            throwMissingFieldException(mask, 0x7, descriptor)
        }

        val result =
            SinglesEntry(
                eventRegistrantId as String,
                startingScoreAdjustment,
                includeStatsInProfile
            )

        return result
    }

    override fun serialize(encoder: Encoder, value: SinglesEntry) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)

        output.encodeStringElement(localDesc, 0, value.eventRegistrantId)
        // A null adjustment is handed to the encoder instead of being omitted.
        output.encodeNullableSerializableElement(localDesc, 1, Int.serializer(), value.startingScoreAdjustment)
        output.encodeBooleanElement(localDesc, 2, value.includeStatsInProfile)

        output.endStructure(localDesc)
    }
}
