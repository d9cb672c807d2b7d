/*
 * Reads and writes a RegisteredTeamEntry as a two-element structure with the short serial name
 * registered-team. Index 0 is the registrant id string and index 1 the nullable Int adjustment.
 * The descriptor, childSerializers, deserialize and serialize must all agree on that order.
 * Decoding gathers both elements in any order and marks each one in a bit mask. It constructs the
 * entry only when both bits are set.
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
internal object RegisteredTeamEntrySerializer : GeneratedSerializer<RegisteredTeamEntry> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("registered-team") {
        element("event_registrant_id", String.serializer().descriptor, isOptional = false)
        // This element is nullable but not optional. Null is an accepted value, yet the decoder
        // still has to report index 1 for bit 0x2 to be set.
        element("starting_score_adjustment", Int.serializer().nullable.descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Int.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): RegisteredTeamEntry {
        var elementIndex: Int
        var seenIndicator = true
        var mask = 0

        val composite = decoder.beginStructure(descriptor)

        var eventRegistrantId: String? = null
        // Null is both the starting value and a legal decoded value. Only the mask, not this
        // variable, tells whether the element was read.
        var startingScoreAdjustment: Int? = null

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

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)

        // Both elements are required
        if (0x3 != (mask and 0x3)) {
            throwMissingFieldException(mask, 0x3, descriptor)
        }

        val result =
            RegisteredTeamEntry(
                eventRegistrantId = eventRegistrantId as String,
                startingScoreAdjustment = startingScoreAdjustment
            )

        return result
    }

    override fun serialize(encoder: Encoder, value: RegisteredTeamEntry) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)

        output.encodeStringElement(localDesc, 0, value.eventRegistrantId)
        // A null adjustment is passed to the encoder rather than skipped, so how a null appears in
        // the output depends on the format.
        output.encodeNullableSerializableElement(localDesc, 1, Int.serializer(), value.startingScoreAdjustment)

        output.endStructure(localDesc)
    }
}
