/*
 * Converts Place to and from any kotlinx.serialization format by hand, under element names such as
 * _id and location_text. The descriptor is built once in init and fixes seven elements whose
 * indices match Place's property order. deserialize and serialize both address elements by those
 * indices, and they take the list and enum serializers from Place.TypeSerializerProvider at the
 * same positions. Decoding records each element it sees in a bit mask and refuses to build a Place
 * unless all seven bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.places

import com.fenvilin.android.networking.api.places.models.PlaceType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object PlaceSerializer : GeneratedSerializer<Place> {
    override val descriptor: SerialDescriptor

    /**
     * Each element is added with isOptional false, so the descriptor marks all seven as required,
     * which the bit check in deserialize enforces.
     */
    init {
        val serialName: String = "com.fenvilin.android.networking.api.places.models.Place"
        val generatedSerializer: GeneratedSerializer<Place> = this
        val elementsCount: Int = 7
        descriptor = PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount).apply {
            addElement("_id", false)
            addElement("name", false)
            addElement("location_text", false)
            addElement("coordinates", false)
            addElement("country_code", false)
            addElement("place_type", false)
            addElement("bounding_box", false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers: Array<KSerializer<*>?> = Place.TypeSerializerProvider.serializers
        val typeSerial0: KSerializer<*> = String.serializer()
        val typeSerial3: KSerializer<*> = (serializers[3] as KSerializer<List<String>>).nullable
        val typeSerial5: KSerializer<*> = serializers[5] as KSerializer<PlaceType>
        val typeSerial6: KSerializer<*> = (serializers[6] as KSerializer<List<List<String>>>).nullable
        return arrayOf<KSerializer<*>>(
            typeSerial0,
            typeSerial0,
            typeSerial0,
            typeSerial3,
            typeSerial0,
            typeSerial5,
            typeSerial6
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Place {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<*>?> = Place.TypeSerializerProvider.serializers
        var id: String? = null
        var name: String? = null
        var locationText: String? = null
        var coordinates: List<String>? = null
        var countryCode: String? = null
        var placeType: PlaceType? = null
        var boundingBox: List<List<String>>? = null
        // Bit i is set once element i is seen; after only id, name and place_type, the mask is
        // 0b100011 = 35.
        var bitMask0: Int = 0
        // Elements arrive in whatever order the decoder reports them, so each branch stores its
        // value and sets bit 1 shl index; DECODE_DONE ends the loop.
        loop@ while (true) {
            when (val indexSwitch: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    val value: String = compositeDecoder.decodeStringElement(descriptor, 0)
                    id = value
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    val value: String = compositeDecoder.decodeStringElement(descriptor, 1)
                    name = value
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    val value: String = compositeDecoder.decodeStringElement(descriptor, 2)
                    locationText = value
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    // A null value is accepted here and still sets bit 8, so an explicit null
                    // counts as present; only an absent key fails the check below.
                    val value: List<String>? = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        serializers[3] as KSerializer<List<String>>,
                        coordinates
                    )
                    coordinates = value
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    val value: String = compositeDecoder.decodeStringElement(descriptor, 4)
                    countryCode = value
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    val value: PlaceType = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        5,
                        serializers[5] as KSerializer<PlaceType>,
                        placeType
                    )
                    placeType = value
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    val value: List<List<String>>? = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        serializers[6] as KSerializer<List<List<String>>>,
                        boundingBox
                    )
                    boundingBox = value
                    bitMask0 = bitMask0 or 64
                }
                else -> throw UnknownFieldException(indexSwitch)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every one of the seven elements is required
        if ((bitMask0 and 0x7f) != 0x7f) {
            // Reports the missing element names from the unset bits; with the mask of 35 from
            // above, it names location_text, coordinates, country_code and bounding_box.
            throwMissingFieldException(bitMask0, 0x7f, descriptor)
        }
        // After the mask check, each non-null assertion holds because every string branch and the
        // placeType branch assign a non-null value; coordinates and boundingBox may still be null.
        return Place(id!!, name!!, locationText!!, coordinates, countryCode!!, placeType!!, boundingBox)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Place) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<*>?> = Place.TypeSerializerProvider.serializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        compositeEncoder.encodeStringElement(descriptor, 2, value.locationText)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            3,
            serializers[3] as KSerializer<List<String>>,
            value.coordinates
        )
        compositeEncoder.encodeStringElement(descriptor, 4, value.countryCode)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            5,
            serializers[5] as KSerializer<PlaceType>,
            value.placeType
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            6,
            serializers[6] as KSerializer<List<List<String>>>,
            value.boundingBox
        )
        compositeEncoder.endStructure(descriptor)
    }
}
