/*
 * Converts CommunityPhoto to and from an eight-element structure keyed by the class's serial
 * names. deserialize reads elements in whatever order the decoder yields them into nullable locals
 * and tags each with its own bit in a mask. After the decoder signals completion, it demands all
 * eight bits before building the photo. Orientation goes through the serializer kept at slot 3 of
 * CommunityPhoto.fieldSerializers in every place it is used. Strings and integers use primitive
 * element calls, and caption uses a nullable String serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import com.fenvilin.android.networking.api.feed.models.PhotoOrientation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityPhotoSerializer : kotlinx.serialization.internal.GeneratedSerializer<CommunityPhoto> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityPhoto", this, 8).apply {
            // Every element is registered as non-optional, caption included, so each key must be
            // present even where its value may be null.
            addElement("photo_id", false)
            addElement("photo_url", false)
            addElement("thumbnail_url", false)
            addElement("orientation", false)
            addElement("width", false)
            addElement("height", false)
            addElement("caption", false)
            addElement("taken_at", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 3 lines up with orientation's descriptor index, and the array below must follow
        // descriptor order.
        val fieldSerializers = CommunityPhoto.fieldSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            fieldSerializers[3] as KSerializer<PhotoOrientation>,
            Int.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): CommunityPhoto {
        var photoId: String? = null
        var photoUrl: String? = null
        var thumbnailUrl: String? = null
        var orientation: PhotoOrientation? = null
        var width: Int? = null
        var height: Int? = null
        var caption: String? = null
        var takenAt: String? = null
        val fieldSerializers = CommunityPhoto.fieldSerializers

        val composite = decoder.beginStructure(descriptor)
        var notDone = true
        var index = 0
        while (notDone) {
            // The loop exits on -1; any index outside 0 to 7 throws UnknownFieldException.
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                0 -> {
                    photoId = composite.decodeStringElement(descriptor, 0)
                    index = index or 0x00000001
                }
                1 -> {
                    photoUrl = composite.decodeStringElement(descriptor, 1)
                    index = index or 0x00000002
                }
                2 -> {
                    thumbnailUrl = composite.decodeStringElement(descriptor, 2)
                    index = index or 0x00000004
                }
                3 -> {
                    // The current orientation is passed as the previous value; it is null unless
                    // the key already appeared earlier in the same object.
                    orientation = composite.decodeSerializableElement(descriptor, 3, fieldSerializers[3] as KSerializer<PhotoOrientation>, orientation)
                    index = index or 0x00000008
                }
                4 -> {
                    width = composite.decodeIntElement(descriptor, 4)
                    index = index or 0x00000010
                }
                5 -> {
                    height = composite.decodeIntElement(descriptor, 5)
                    index = index or 0x00000020
                }
                6 -> {
                    // A JSON null here gives a null caption but still sets bit 0x40, so an
                    // explicit null satisfies the required check.
                    caption = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), caption)
                    index = index or 0x00000040
                }
                7 -> {
                    takenAt = composite.decodeStringElement(descriptor, 7)
                    index = index or 0x00000080
                }
                -1 -> notDone = false
                else -> throw kotlinx.serialization.UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // 0xFF is bits 0x01 through 0x80 for elements 0 to 7; for example, a payload missing only
        // taken_at ends at 0x7F and throws.
        if (index != 0x000000FF) {
            throwMissingFieldException(index, 0x000000FF, descriptor)
        }
        // Every field except caption is unwrapped with !!, which cannot fail after the mask check;
        // caption stays nullable.
        return CommunityPhoto(
            id = photoId!!,
            fullUrl = photoUrl!!,
            thumbnailUrl = thumbnailUrl!!,
            orientation = orientation!!,
            width = width!!,
            height = height!!,
            caption = caption,
            takenAt = takenAt!!
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityPhoto) {
        val composite = encoder.beginStructure(descriptor)
        val fieldSerializers = CommunityPhoto.fieldSerializers
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.fullUrl)
        composite.encodeStringElement(descriptor, 2, value.thumbnailUrl)
        // Orientation is written with the same companion serializer used for reading, so both
        // directions share one format.
        composite.encodeSerializableElement(descriptor, 3, fieldSerializers[3] as KSerializer<PhotoOrientation>, value.orientation)
        composite.encodeIntElement(descriptor, 4, value.width)
        composite.encodeIntElement(descriptor, 5, value.height)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.caption)
        composite.encodeStringElement(descriptor, 7, value.takenAt)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
