/*
 * Converts PlacesResponse to and from kotlinx.serialization formats as a structure with one
 * required element, places. The list is handled by the serializer at index 0 of
 * PlacesResponse.ModeSerializerProvider, which runs PlaceSerializer for each entry. As a result,
 * any Place that lacks a field fails decoding of the whole response.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.places

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object PlacesResponseSerializer : GeneratedSerializer<PlacesResponse> {
    override val descriptor: SerialDescriptor

    /**
     * The single element is added as not optional, so deserialize rejects a response without a
     * places key.
     */
    init {
        val serialName: String = "com.fenvilin.android.networking.api.places.models.PlacesResponse"
        val generatedSerializer: GeneratedSerializer<PlacesResponse> = this
        val elementsCount: Int = 1
        descriptor = PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount).apply {
            addElement("places", false)
        }
    }

    /**
     * Returns the list serializer for element 0, the same one that deserialize and serialize cast
     * to KSerializer<List<Place>>.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerial0: KSerializer<*> = PlacesResponse.ModeSerializerProvider.serializers[0]
        return arrayOf<KSerializer<*>>(typeSerial0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PlacesResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val typeSerial0: KSerializer<List<Place>> =
            PlacesResponse.ModeSerializerProvider.serializers[0] as KSerializer<List<Place>>
        var places: List<Place>? = null
        var bitMask0: Int = 0
        loop@ while (true) {
            // DECODE_DONE ends the loop, and index 0 decodes the list, passing any earlier value
            // as the previous one. Every other index throws UnknownFieldException.
            when (val indexSwitch: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    val value: List<Place> = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        typeSerial0,
                        places
                    )
                    places = value
                    // Plain assignment is enough because there is only one bit; the mask is 1 once
                    // places has been read.
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(indexSwitch)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Without a places element the mask stays 0, and throwMissingFieldException reports
        // places; an empty list still sets the bit and passes.
        if ((bitMask0 and 1) != 1) {
            throwMissingFieldException(bitMask0, 1, descriptor)
        }
        return PlacesResponse(places!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PlacesResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val typeSerial0: KSerializer<List<Place>> =
            PlacesResponse.ModeSerializerProvider.serializers[0] as KSerializer<List<Place>>
        // Always writes the places element, even when the list is empty.
        compositeEncoder.encodeSerializableElement(descriptor, 0, typeSerial0, value.places)
        compositeEncoder.endStructure(descriptor)
    }
}
