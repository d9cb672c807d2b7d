/*
 * Reads and writes EventLocationCustom as a five-element structure in which only photo_url is
 * optional. Decoding accepts elements in whatever order the decoder reports them, keeps each in a
 * nullable local, and sets bit 1, 2, 4, 8 or 16 by index. The required-field check and the
 * handling of photoUrl are left to the class's secondary constructor. Encoding always writes the
 * four required elements and writes photo_url only when it is non-null or the format asks for
 * defaults. The coordinates serializer comes from EventLocationCustom.serializers slot 1, so that
 * array must keep the same indexes as this descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object EventLocationCustomSerializer : GeneratedSerializer<EventLocationCustom> {
    /**
     * Element order here fixes the indexes used by childSerializers, the decode branches, the
     * encode calls and the bit values.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventLocation.Custom",
        this,
        5
    ).apply {
        addElement(
            "id",
            false
        )
        addElement(
            "coordinates",
            false
        )
        addElement(
            "location_text",
            false
        )
        addElement(
            "location_type",
            false
        )
        // true marks photo_url optional, so a payload without it still decodes, with photoUrl
        // null.
        addElement(
            "photo_url",
            true
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Same order as the descriptor. The !! relies on slot 1 of the companion array being
        // non-null, unlike the other slots.
        return arrayOf(
            String.serializer(),
            EventLocationCustom.serializers[1]!!,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): EventLocationCustom {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = EventLocationCustom.serializers
        var seen = 0
        var id: String? = null
        var coordinates: List<String>? = null
        var locationType: String? = null
        var locationText: String? = null
        var photoUrl: String? = null
        var reading = true
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(
                    descriptor,
                    0
                )
                seen = seen or 1
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            throw UnknownFieldException(index)
                        }
                        // An explicit JSON null still sets bit 16, so the constructor keeps the
                        // null; an absent key leaves the bit clear and also yields null.
                        photoUrl = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            photoUrl
                        )
                        // 16 is the only bit outside the 0xf required mask.
                        seen = seen or 16
                    } else {
                        locationType = compositeDecoder.decodeStringElement(
                            descriptor,
                            3
                        )
                        seen = seen or 8
                    }
                } else {
                    locationText = compositeDecoder.decodeStringElement(
                        descriptor,
                        2
                    )
                    seen = seen or 4
                }
            } else {
                // Decoded with the shared list serializer from the companion array.
                coordinates = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    1,
                    serializers[1]!!,
                    coordinates
                ) as List<String>?
                seen = seen or 2
            }
        }
        compositeDecoder.endStructure(descriptor)
        return EventLocationCustom(
            seen,
            id,
            coordinates,
            locationText,
            locationType,
            photoUrl
        )
    }

    override fun serialize(encoder: Encoder, value: EventLocationCustom) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Only slot 1 of this array is used for encoding.
        val serializers = EventLocationCustom.serializers
        val id = value.id
        val photoUrl = value.photoUrl
        val valueEncoder = compositeEncoder
        valueEncoder.encodeStringElement(
            descriptor,
            0,
            id
        )
        valueEncoder.encodeSerializableElement(
            descriptor,
            1,
            serializers[1] as KSerializer<List<String>>,
            value.coordinates
        )
        valueEncoder.encodeStringElement(
            descriptor,
            2,
            value.locationText
        )
        valueEncoder.encodeStringElement(
            descriptor,
            3,
            value.locationType
        )
        // With kotlinx Json this follows encodeDefaults. When defaults are not encoded, a null
        // photoUrl is left out, and a non-null one is always written.
        if (valueEncoder.shouldEncodeElementDefault(descriptor, 4) || photoUrl != null) {
            valueEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                photoUrl
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
