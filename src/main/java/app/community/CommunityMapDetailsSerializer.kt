/*
 * Reads and writes FeedMapDetails as a structure with one required string element,
 * "summary_polyline". deserialize loops over element indices from the decoder and records each
 * element it sees as a bit in a mask. When the decoder reports it is done, the mask is checked
 * before the object is built. serialize writes the single element back at the same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityMapDetailsSerializer : kotlinx.serialization.internal.GeneratedSerializer<FeedMapDetails> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityMapDetails", this, 1).apply {
            // false marks the element as not optional, so its key must appear in the input or
            // deserialization fails.
            addElement("summary_polyline", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): FeedMapDetails {
        var summaryPolyline: String? = null

        val composite = decoder.beginStructure(descriptor)
        var notDone = true
        var index = 0
        while (notDone) {
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                0 -> {
                    summaryPolyline = composite.decodeStringElement(descriptor, 0)
                    index = index or 0x00000001
                }
                -1 -> notDone = false
                else -> throw kotlinx.serialization.UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // The mask is 0x1 only after element 0 was read; input without "summary_polyline" leaves
        // it at 0 and throws.
        if (index != 0x00000001) {
            throwMissingFieldException(index, 0x00000001, descriptor)
        }
        // The seen mask is passed to the constructor as its first argument, together with the
        // decoded string.
        return FeedMapDetails(index, summaryPolyline!!)
    }

    override fun serialize(encoder: Encoder, value: FeedMapDetails) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
