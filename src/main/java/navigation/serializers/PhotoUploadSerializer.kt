/*
 * Converts ComposeScreens.PhotoUpload to and from a structure with two required elements: a
 * PhotoUploadMetadata object and a list of URI strings. Both are written and read through child
 * serializers obtained with serializer<T>(), and the list serializer handles the list's length and
 * order. Deserialize tracks arrivals in a bit mask and builds the value only when both elements
 * are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object PhotoUploadSerializer : GeneratedSerializer<ComposeScreens.PhotoUpload> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.PhotoUpload", this, 2
    ).apply {
        addElement("photoUploadMetadata", false)
        addElement("photoUriStrings", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index 0 serializes PhotoUploadMetadata and index 1 serializes a List<String>, in descriptor
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<PhotoUploadMetadata>(),
        serializer<List<String>>(),
    )

    override fun serialize(encoder: Encoder, value: ComposeScreens.PhotoUpload) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<PhotoUploadMetadata>(), value.photoUploadMetadata)
            encodeSerializableElement(descriptor, 1, serializer<List<String>>(), value.photoUriStrings)
        }
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.PhotoUpload {
        // Bit 1 marks the metadata and bit 2 marks the URI list, so 3 means both arrived.
        var seen = 0
        var photoUploadMetadata: PhotoUploadMetadata? = null
        var photoUriStrings: List<String>? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                // Elements may come in any order, and any index other than 0 or 1 throws.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        photoUploadMetadata = decodeSerializableElement(descriptor, 0, serializer<PhotoUploadMetadata>(), photoUploadMetadata)
                        seen = seen or 1
                    }
                    1 -> {
                        // The list decoded so far is passed as the previous value.
                        // kotlinx.serialization's list serializer uses it to merge a repeated
                        // element instead of starting over.
                        photoUriStrings = decodeSerializableElement(descriptor, 1, serializer<List<String>>(), photoUriStrings)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)

        // Example: input with only the URI list gives seen = 2, so the check above throws for
        // photoUploadMetadata. An empty list still sets its bit and passes the check.
        return ComposeScreens.PhotoUpload(
            photoUploadMetadata = photoUploadMetadata!!,
            photoUriStrings = photoUriStrings!!,
        )
    }
}
