/*
 * Converts a RemoveEntriesRequest to and from a structure whose only element, entries at index 0,
 * is a list of ScorecardEntryDetails. Every member reads the list serializer from
 * RemoveEntriesRequest.serializers instead of building its own. As a result, the descriptor, the
 * child list and both conversion paths share one instance. Decoding loops over the reported
 * indices and sets bit 0x1 when the list is read. It rejects input in which that bit stays clear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.registration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object RemoveEntriesRequestSerializer : GeneratedSerializer<RemoveEntriesRequest> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvilin.android.networking.api.events.requests.RemoveEntriesRequest"
    ) {
        // The element name entries is the encoded key. Because the property entryDetails has no
        // SerialName, this string alone decides the key.
        element("entries", RemoveEntriesRequest.serializers[0].descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            RemoveEntriesRequest.serializers[0]
        )

    override fun deserialize(decoder: Decoder): RemoveEntriesRequest {
        var elementIndex: Int
        val serializers = RemoveEntriesRequest.serializers
        var seenIndicator = true
        var mask = 0

        val composite = decoder.beginStructure(descriptor)

        var entryDetails: List<ScorecardEntryDetails>? = null

        while (seenIndicator) {

            elementIndex = composite.decodeElementIndex(descriptor)

            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    seenIndicator = false
                }

                0 -> {
                    // The list decoded so far is passed as previousValue and the result replaces
                    // it. Each item of the list goes through ScorecardEntryDetailsSerializer.
                    entryDetails = composite.decodeSerializableElement(
                        descriptor, index = 0, deserializer = serializers[0], previousValue = entryDetails
                    )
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
            RemoveEntriesRequest(entryDetails = entryDetails as List<ScorecardEntryDetails>)

        return result
    }

    override fun serialize(encoder: Encoder, value: RemoveEntriesRequest) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)
        val serializers = RemoveEntriesRequest.serializers

        output.encodeSerializableElement(localDesc, 0, serializers[0], value.entryDetails)

        output.endStructure(localDesc)
    }
}
