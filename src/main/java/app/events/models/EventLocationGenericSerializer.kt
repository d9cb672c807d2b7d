/*
 * Converts the Generic variant of EventLocation to and from kotlinx.serialization formats using
 * six fields: id, coordinates, location_text, location_type, place_name and photo_url. Only
 * photo_url is flagged optional in the descriptor, and it is the only nullable field. deserialize
 * collects fields in any order, keeps a bit mask of the ones seen and passes that mask to the
 * class's constructor. serialize always writes the first five fields, and it writes photo_url only
 * when the format asks for defaults or the value is not null. The coordinates use the class's
 * fieldSerializers entry at position 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EventLocationGenericSerializer : GeneratedSerializer<EventLocation.Generic> {
    /**
     * Element positions here must match the when branches and the mask bits in deserialize, and
     * the true flag makes photo_url the only optional element.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventLocation.Generic", this, 6).apply {
            addElement("id", false)
            addElement("coordinates", false)
            addElement("location_text", false)
            addElement("location_type", false)
            addElement("place_name", false)
            addElement("photo_url", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        EventLocation.Generic.fieldSerializers[1],
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EventLocation.Generic {
        val serialDesc = descriptor
        val decoder1 = decoder.beginStructure(serialDesc)
        val serializerArr = EventLocation.Generic.fieldSerializers
        // Bits 1, 2, 4, 8, 16 and 32 stand for positions 0 to 5. For example, the five required
        // fields without photo_url give 31, and all six give 63.
        var index = 0
        var id: String? = null
        var coordinates: List<*>? = null
        var locationText: String? = null
        var locationType: String? = null
        var placeName: String? = null
        var photoUrl: String? = null
        var shouldDecode = true

        while (shouldDecode) {
            // -1 ends the loop, and an index outside 0 to 5 throws UnknownFieldException.
            when (val fieldIndex = decoder1.decodeElementIndex(serialDesc)) {
                -1 -> shouldDecode = false
                0 -> {
                    id = decoder1.decodeStringElement(serialDesc, 0)
                    index = index or 1
                }
                1 -> {
                    // The previous coordinates value is passed back, so a repeated field is
                    // decoded with it as the prior state.
                    coordinates = decoder1.decodeSerializableElement(serialDesc, 1, serializerArr[1] as KSerializer<List<*>>, coordinates)
                    index = index or 2
                }
                2 -> {
                    locationText = decoder1.decodeStringElement(serialDesc, 2)
                    index = index or 4
                }
                3 -> {
                    locationType = decoder1.decodeStringElement(serialDesc, 3)
                    index = index or 8
                }
                4 -> {
                    placeName = decoder1.decodeStringElement(serialDesc, 4)
                    index = index or 16
                }
                5 -> {
                    // photoUrl may decode as null, and its bit is still set, so an explicit null
                    // counts as present.
                    photoUrl = decoder1.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), photoUrl)
                    index = index or 32
                }
                else -> throw UnknownFieldException(fieldIndex)
            }
        }

        // endStructure closes the object before the instance is built from the collected values.
        decoder1.endStructure(serialDesc)
        // The seen-fields mask lets the class apply defaults and report missing fields.
        return EventLocation.Generic(index, id, coordinates, locationText, locationType, placeName, photoUrl)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EventLocation.Generic) {
        val serialDesc = descriptor
        val encoder1 = encoder.beginStructure(serialDesc)
        val serializerArr = EventLocation.Generic.fieldSerializers
        encoder1.encodeStringElement(serialDesc, 0, value.id)
        encoder1.encodeSerializableElement(serialDesc, 1, serializerArr[1] as KSerializer<Any?>, value.coordinates)
        encoder1.encodeStringElement(serialDesc, 2, value.locationText)
        encoder1.encodeStringElement(serialDesc, 3, value.locationType)
        encoder1.encodeStringElement(serialDesc, 4, value.placeName)
        // For example, when photoUrl is null and the format skips defaults, the field is left out,
        // and reading that output back leaves bit 32 clear.
        if (encoder1.shouldEncodeElementDefault(serialDesc, 5) || value.photoUrl != null) {
            encoder1.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.photoUrl)
        }
        encoder1.endStructure(serialDesc)
    }
}
