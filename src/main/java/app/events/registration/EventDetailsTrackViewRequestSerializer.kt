/*
 * Converts an EventDetailsTrackViewRequest to and from a structure with one element, client_id.
 * The descriptor fixes the element's name and its index 0, and both deserialize and serialize use
 * that index to address it. childSerializers lists the matching String serializer in the same
 * slot. Decoding loops over the element indices the decoder reports and records each seen element
 * as a bit in a mask. It builds the object only after the mask shows that client_id arrived.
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
internal object EventDetailsTrackViewRequestSerializer :
    GeneratedSerializer<EventDetailsTrackViewRequest> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvilin.android.networking.api.events.requests.EventDetailsTrackViewRequest"
    ) {
        element("client_id", String.serializer().descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): EventDetailsTrackViewRequest {
        var elementIndex: Int
        var seenIndicator = true
        var mask = 0

        val composite = decoder.beginStructure(descriptor)

        var clientId: String? = null

        // Reads keys in whatever order the decoder returns them. A repeated client_id reassigns
        // the variable, so the last value wins.
        while (seenIndicator) {

            elementIndex = composite.decodeElementIndex(descriptor)

            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    seenIndicator = false
                }

                0 -> {
                    clientId = composite.decodeStringElement(descriptor, index = 0)
                    // Bit 0x1 is set only right after a non-null String was assigned, which is why
                    // the cast below cannot fail.
                    mask = mask or 0x1
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before the required-field check, so a missing key is reported
        // only after the decoder has consumed the whole object.
        composite.endStructure(descriptor)

        // The single element is required
        if (0x1 != (mask and 0x1)) {
            throwMissingFieldException(mask, 0x1, descriptor)
        }

        val result =
            EventDetailsTrackViewRequest(clientId = clientId as String)

        return result
    }

    override fun serialize(encoder: Encoder, value: EventDetailsTrackViewRequest) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)

        output.encodeStringElement(localDesc, 0, value.clientId)

        output.endStructure(localDesc)
    }
}
