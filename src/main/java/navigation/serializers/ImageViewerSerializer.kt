// The built-in serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.serializers

import com.fenvilin.android.navigation.ComposeActivities.ImageViewer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes an ImageViewer for any kotlinx.serialization format as a structure holding one
 * required string element, imageUrl. The descriptor defines the serial name and that single
 * element, and childSerializers supplies StringSerializer for its index. Decoding loops over the
 * element indices the decoder reports and records each seen index in a bit mask before calling the
 * type's constructor. Encoding opens the structure, passes the field writes to the type's
 * write$Self and closes it.
 */
object ImageViewerSerializer : GeneratedSerializer<ImageViewer> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeActivities.ImageViewer", this, 1).also { descriptor ->
            descriptor.addElement("imageUrl", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ImageViewer {
        // The composite decoder from beginStructure shadows the parameter, so every later call,
        // including endStructure, goes to the same open structure.
        val decoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var field_0 = null as String?
        var decodingIndex = true
        loop@ while (decodingIndex) {
            val decodedIndex = decoder.decodeElementIndex(descriptor)
            when(decodedIndex) {
                -1 -> decodingIndex = false
                0 -> {
                    // If index 0 appears twice, the same bit is set again and the later string
                    // replaces the earlier one.
                    bitMask0 = bitMask0 or (1 shl 0)
                    field_0 = decoder.decodeStringElement(descriptor, 0)
                }
                else -> throw UnknownFieldException(decodedIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Serialization constructor: the seen mask lets it check required fields and apply defaults.
        @Suppress("UNCHECKED_CAST")
        return ImageViewer (
            bitMask0,
            imageUrl = field_0,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: ImageViewer) {
        // endStructure must follow the write$Self call on this same encoder so the format can
        // close the structure.
        val encoder = encoder.beginStructure(descriptor)
        ImageViewer.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
