/*
 * Converts ComposeScreens.PhotoGallery to and from a structure holding one required string
 * element, argsJsonString. Serialize writes it at index 0. Deserialize reads it and records that
 * it arrived, throwing if it is absent or if any other index appears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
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
object PhotoGallerySerializer : GeneratedSerializer<ComposeScreens.PhotoGallery> {
    /**
     * The structure has one element, and it is not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.PhotoGallery", this, 1
    ).apply {
        addElement("argsJsonString", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index 0 takes a String, matching the single element in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<String>(),
    )

    override fun serialize(encoder: Encoder, value: ComposeScreens.PhotoGallery) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<String>(), value.argsJsonString)
        }
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.PhotoGallery {
        // This becomes 1 once argsJsonString is read; with a single element, plain assignment is
        // enough.
        var seen = 0
        var argsJsonString: String? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index other than 0 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // If the element repeats, the later string overwrites the earlier one.
                        argsJsonString = decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

        // Example: an empty structure leaves seen at 0, so the check above throws for
        // argsJsonString. This !! cast is therefore reached only after a successful read.
        return ComposeScreens.PhotoGallery(
            argsJsonString = argsJsonString!!,
        )
    }
}
