/*
 * Hand-written kotlinx.serialization serializer for EventDocument, mapping four elements by index:
 * id, name, an optional nullable description, and download_url. deserialize reads elements in
 * whatever order the decoder yields them and records each one in a bit mask, then checks the mask
 * before building the object. serialize writes the elements back in index order. The descriptor's
 * element order, childSerializers and the when-branches must stay aligned, because the indices
 * link them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EventDocumentSerializer : GeneratedSerializer<EventDocument> {
    /**
     * Element indices 0 to 3 here are the values decodeElementIndex returns and the bit positions
     * used in seen.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventDocument") {
            element("id", String.serializer().descriptor, isOptional = false)
            element("name", String.serializer().descriptor, isOptional = false)
            element("description", String.serializer().nullable.descriptor, isOptional = true)
            element("download_url", String.serializer().descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): EventDocument {
        val descriptor = descriptor
        // Bit mask of elements read: id is 0x1, name 0x2, description 0x4 and download_url 0x8.
        var seen = 0
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var downloadUrl: String? = null

        var doReset = true

        decoder.decodeStructure(descriptor) {
            while (doReset) {
                val elementRead = decodeElementIndex(descriptor)
                when (elementRead) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        // A repeated key overwrites the earlier value, and an explicit null is
                        // accepted and still sets the 0x4 bit.
                        description = decodeNullableSerializableElement(descriptor, 2, String.serializer(), description)
                        seen = seen or 0x4
                    }
                    3 -> {
                        downloadUrl = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        doReset = false
                    }
                    else -> {
                        throw UnknownFieldException(elementRead)
                    }
                }
            }
        }
        // Every element except "description" is required
        if (11 != (seen and 11)) {
            // Mask 11 is 0x1 | 0x2 | 0x8. For example, a document without name gives seen = 0xD,
            // and 0xD and 11 = 9, which is not 11, so decoding fails here.
            throwMissingFieldException(seen, 11, descriptor)
        }
        // These !! operators cannot fail after the mask check, since each required bit is set only
        // after its variable receives a non-null string.
        return EventDocument(id!!, name!!, description, downloadUrl!!)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun serialize(encoder: Encoder, value: EventDocument) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            // Description is left out when it is null, its default, unless the format asks for
            // defaults to be encoded.
            if (shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
            }
            encodeStringElement(descriptor, 3, value.downloadUrl)
        }
    }
}
