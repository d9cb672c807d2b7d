/*
 * Converts ComposeScreens.PhotoGalleryArgs to and from a structure of three required elements:
 * startIndex, a list of PhotoGalleryItemArgs and locationName. This serializer opens and closes
 * the structure itself with beginStructure and endStructure, instead of using the encodeStructure
 * and decodeStructure helpers. Deserialize loops until DECODE_DONE and marks each element in a bit
 * mask. It then closes the structure and checks that all three elements arrived.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.ComposeScreens.PhotoGalleryItemArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object PhotoGalleryArgsSerializer: GeneratedSerializer<ComposeScreens.PhotoGalleryArgs> {
    /**
     * false makes each of the three elements required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.PhotoGalleryArgs", this, 3
    ).apply {
        addElement("startIndex", false)
        addElement("photos", false)
        addElement("locationName", false)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The list serializer for PhotoGalleryItemArgs sits at index 1, between the Int and String
        // serializers, matching the descriptor order.
        val photoGalleryItemArgsSerializers = serializer<List<PhotoGalleryItemArgs>>()
        return arrayOf(Int.serializer(), photoGalleryItemArgsSerializers, String.serializer())
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.PhotoGalleryArgs {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag = true
        // Bits 1, 2 and 4 mark startIndex, photos and locationName, so 7 means all three arrived.
        var seen = 0

        // This 0 is never returned unread, because the mask check fails first if startIndex is
        // absent.
        var startIndex: Int = 0
        var photos: List<PhotoGalleryItemArgs>? = null
        var locationName: String? = null

        while (flag) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    startIndex = dec.decodeIntElement(descriptor, i)
                    seen = seen or 1
                }
                1 -> {
                    photos = dec.decodeSerializableElement(descriptor, i, serializer<List<PhotoGalleryItemArgs>>(), photos)
                    seen = seen or 2
                }
                2 -> {
                    locationName = dec.decodeStringElement(descriptor, i)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // The structure is closed before the missing-field check runs, so it is closed even when
        // that check then throws.
        dec.endStructure(descriptor)

        // all elements are required
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)

        // Example: input with startIndex and locationName but no photos gives seen = 5, so the
        // check above throws for photos.
        return ComposeScreens.PhotoGalleryArgs(
            startIndex = startIndex,
            photos = photos!!,
            locationName = locationName!!
        )
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.PhotoGalleryArgs) {
        // The returned composite encoder shadows the parameter. Every element goes through it, and
        // the structure is closed with endStructure after index 2.
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeIntElement(descriptor, 0, value.startIndex)
        encoder.encodeSerializableElement(descriptor, 1, serializer<List<PhotoGalleryItemArgs>>(), value.photos)
        encoder.encodeStringElement(descriptor, 2, value.locationName)
        encoder.endStructure(descriptor)
    }
}
