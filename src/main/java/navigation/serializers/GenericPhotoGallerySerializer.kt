/*
 * Encodes and decodes GenericPhotoGallery as a two-element structure: an Int startIndex at index 0
 * and a photos list at index 1, both required. The descriptor fixes the element order.
 * childSerializers and deserialize both read the class's `$childSerializers` table at index 1, so
 * that table, the descriptor and the when branches must stay aligned. Decoding records each
 * element it sees as a bit in a mask and hands the mask to the class's mask-taking constructor.
 * Encoding leaves field writing to the class's `write$Self` helper.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.GenericPhotoGallery
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GenericPhotoGallerySerializer : GeneratedSerializer<GenericPhotoGallery> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeScreens.GenericPhotoGallery",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement("startIndex", isOptional = false)
        addElement("photos", isOptional = false)
    }

    /**
     * Order must match the descriptor: IntSerializer for startIndex, then the class's own table
     * entry for photos at the same position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = GenericPhotoGallery.`$childSerializers`
        return arrayOf(
            IntSerializer,
            serializers[1],
        )
    }

    override fun deserialize(decoder: Decoder): GenericPhotoGallery {
        val serializers = GenericPhotoGallery.`$childSerializers`
        var bitMask0 = 0
        var startIndex = 0
        var photos: List<*>? = null
        var flag: Boolean = true
        decoder.decodeStructure(descriptor) {
            while (flag) {
                // decodeElementIndex may return elements in any order, and the loop runs until
                // DECODE_DONE. Any other index outside 0 and 1 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        startIndex = decodeIntElement(descriptor, index)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // serializers[index] with index 1 is the same entry that childSerializers
                        // exposes, and the current photos value is passed as the previous value.
                        // Seeing both elements gives mask 3, while a mask of 1 means photos never
                        // arrived.
                        photos = decodeSerializableElement(descriptor, index, serializers[index], photos) as List<*>?
                        bitMask0 = bitMask0 or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The seen-fields mask goes to the generated constructor, which checks required fields.
        return GenericPhotoGallery(bitMask0, startIndex, photos, null)
    }

    override fun serialize(encoder: Encoder, value: GenericPhotoGallery) {
        encoder.encodeStructure(descriptor) { GenericPhotoGallery.`write$Self`(value, this, descriptor) }
    }
}
