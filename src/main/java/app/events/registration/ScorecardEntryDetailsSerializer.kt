/*
 * Encodes and decodes a ScorecardEntryDetails as a structure with one string element,
 * scorecard_entry_id, at index 0. RemoveEntriesRequest reaches it through its shared list
 * serializer, so it runs once for each list item. deserialize walks the indices the decoder
 * reports, marks the element in a bit mask and checks that mask after closing the structure.
 * serialize writes the one element back in the same slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.registration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ScorecardEntryDetailsSerializer : GeneratedSerializer<ScorecardEntryDetails> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvilin.android.networking.api.events.requests.RemoveEntriesRequest.ScorecardEntryDetails"
    ) {
        // The element name differs from the Kotlin property name entryParseId. Renaming the
        // property leaves the encoded key unchanged.
        element("scorecard_entry_id", String.serializer().descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): ScorecardEntryDetails {
        var elementIndex: Int
        var seenIndicator = true
        var mask = 0

        val composite = decoder.beginStructure(descriptor)

        var entryParseId: String? = null

        while (seenIndicator) {

            elementIndex = composite.decodeElementIndex(descriptor)

            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    seenIndicator = false
                }

                0 -> {
                    // A repeated scorecard_entry_id key reassigns this variable, so the last value
                    // read is the one kept.
                    entryParseId = composite.decodeStringElement(descriptor, index = 0)
                    mask = mask or 0x1
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)

        // The single element is required
        if (0x1 != (mask and 0x1)) {
            throwMissingFieldException(mask, 0x1, descriptor)
        }

        val result =
            ScorecardEntryDetails(entryParseId = entryParseId as String)

        return result
    }

    override fun serialize(encoder: Encoder, value: ScorecardEntryDetails) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)

        output.encodeStringElement(localDesc, 0, value.entryParseId)

        output.endStructure(localDesc)
    }
}
