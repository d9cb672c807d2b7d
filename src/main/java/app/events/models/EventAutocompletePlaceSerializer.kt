/*
 * Reads and writes EventAutocompletePlace against a five-element descriptor with keys _id, name,
 * location_text, place_type and isCity. deserialize loops over whatever element indices the
 * decoder yields and records each one in a bitmask. It then rejects input that lacks any of the
 * first four elements. serialize writes those four in order, and writes isCity only when it
 * differs from the value derived from placeType. Both directions take the PlaceType serializer
 * from the model's companion array, so that array needs a non-null entry at index 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import com.fenvilin.android.networking.api.places.models.PlaceType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EventAutocompletePlaceSerializer : GeneratedSerializer<EventAutocompletePlace> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventAutocompletePlace", this, 5).apply {
                addElement(
                        "_id",
                        false
                )
                addElement(
                        "name",
                        false
                )
                addElement(
                        "location_text",
                        false
                )
                addElement("place_type", false)
                // true marks isCity as optional, so input may omit it.
                addElement("isCity", true)
            }

    /**
     * Listed in descriptor index order. The `!!` assumes the companion array keeps the PlaceType
     * serializer at index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer(), String.serializer(), EventAutocompletePlace.childSerializers[3]!!, Boolean.serializer())

    override fun deserialize(decoder: Decoder): EventAutocompletePlace {
        var index: Int
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = EventAutocompletePlace.childSerializers
        var bitMask = 0
        var id: String? = null
        var name: String? = null
        var locationText: String? = null
        var placeType: PlaceType? = null
        var isCity: Boolean? = null
        var readingElements = true
        while (readingElements) {
            // Returns -1 once the structure has no more elements, which ends the loop. Any other
            // index outside 0..4 throws UnknownFieldException.
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readingElements = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    locationText = composite.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    // Passes the previously decoded placeType as the old value in case the key
                    // appears twice.
                    placeType = composite.decodeSerializableElement(descriptor, 3, serializers[3]!!, placeType) as PlaceType
                    bitMask = bitMask or 8
                }
                4 -> {
                    isCity = composite.decodeBooleanElement(descriptor, 4)
                    bitMask = bitMask or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All elements but isCity are required
        if ((bitMask and 15) != 15) {
            // For example, input with only _id and name gives bitMask 3. Since 3 and 15 is 3, not
            // 15, this throws and reports location_text and place_type as missing.
            throwMissingFieldException(bitMask, 15, descriptor)
        }
        // When isCity was absent it falls back to placeType == CITY, the same rule as the
        // constructor default.
        return EventAutocompletePlace(
            id = id!!,
            name = name!!,
            locationText = locationText!!,
            placeType = placeType!!,
            isCity = isCity ?: (placeType == PlaceType.CITY)
        )
    }

    override fun serialize(encoder: Encoder, value: EventAutocompletePlace) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = EventAutocompletePlace.childSerializers
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeStringElement(descriptor, 2, value.locationText)
        val placeType = value.placeType
        composite.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<PlaceType>, placeType)
        // Skipped when the value matches the derived one. CITY with isCity true is not written,
        // while CITY with isCity false is written so that decoding restores it.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.isCity != (placeType == PlaceType.CITY)) {
            composite.encodeBooleanElement(descriptor, 4, value.isCity)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
