/*
 * Encodes and decodes a ReenterRequest as a structure with one required string element,
 * event_registrant_id, at index 0. The descriptor supplies that name and index to both directions,
 * and childSerializers lists the String serializer in the same slot. deserialize collects elements
 * in a loop and tracks which ones it has seen in a bit mask. It refuses to construct the request
 * until that mask shows the element was read.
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
internal object ReenterRequestSerializer : GeneratedSerializer<ReenterRequest> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvilin.android.networking.api.events.requests.ReenterRequest"
    ) {
        element("event_registrant_id", String.serializer().descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): ReenterRequest {
        var elementIndex: Int
        var seenIndicator = true
        var mask = 0

        val composite = decoder.beginStructure(descriptor)

        var eventRegistrantId: String? = null

        while (seenIndicator) {

            // DECODE_DONE ends the loop, and index 0 is the only known element. Any other index,
            // for example CompositeDecoder.UNKNOWN_NAME, throws UnknownFieldException.
            elementIndex = composite.decodeElementIndex(descriptor)

            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    seenIndicator = false
                }

                0 -> {
                    eventRegistrantId = composite.decodeStringElement(descriptor, index = 0)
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
            ReenterRequest(eventRegistrantId = eventRegistrantId as String)

        return result
    }

    override fun serialize(encoder: Encoder, value: ReenterRequest) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)

        output.encodeStringElement(localDesc, 0, value.eventRegistrantId)

        output.endStructure(localDesc)
    }
}
