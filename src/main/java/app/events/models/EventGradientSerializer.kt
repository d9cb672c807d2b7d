/*
 * Reads and writes EventGradient as a structure with two elements: "type", which is optional, and
 * "gradient_stops", which is required. The descriptor is built once in init. Element serializers
 * are taken by position from EventGradient.serializers, so index 0 is the type and index 1 is the
 * stops everywhere. deserialize loops until the decoder reports no more elements and records each
 * element it reads in a bit mask. It hands that mask, with the values, to the EventGradient
 * constructor. serialize leaves out a TO_TOP_RIGHT type unless the format asks for defaults, and
 * it always writes the stops.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventGradient
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EventGradientSerializer : GeneratedSerializer<EventGradient> {
    override val descriptor: SerialDescriptor

    init {
        // The element count 2 must equal the number of addElement calls below, and their order
        // fixes the indices used by childSerializers, deserialize and serialize.
        val pluginClass = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.events.models.EventGradient",
            this,
            2
        )
        // The true flag marks "type" optional, so input may omit it; "gradient_stops" is passed
        // false and is therefore required.
        pluginClass.addElement("type", true)
        pluginClass.addElement("gradient_stops", false)
        descriptor = pluginClass
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }


    /**
     * The order must match the descriptor: position 0 serves "type" and position 1 serves
     * "gradient_stops".
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            EventGradient.serializers[0],
            (EventGradient.serializers[1])
        )
    }

    override fun deserialize(decoder: Decoder): EventGradient {
        val serialClassDescImpl = this.descriptor
        val compositeDecoder = decoder.beginStructure(serialClassDescImpl)
        val serializers: Array<KSerializer<*>> = EventGradient.serializers
        var shouldDecode = true
        // This is a bit mask of elements read: 1 for type and 2 for gradient_stops. Input holding
        // only gradient_stops ends with 2, and input holding both ends with 3.
        var index = 0
        var type: EventGradient.Type? = null
        var gradientStops: List<String>? = null
        while (shouldDecode) {
            // Returns -1 once the structure has no more elements; any index other than 0 or 1
            // raises UnknownFieldException.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(serialClassDescImpl)
            when (decodeElementIndex) {
                -1 -> {
                    shouldDecode = false
                }

                0 -> {
                    // The current value is passed as the previous one, so a repeated key is
                    // decoded with the earlier result available.
                    type = compositeDecoder.decodeSerializableElement(
                        serialClassDescImpl,
                        0,
                        serializers[0],
                        type
                    ) as EventGradient.Type
                    index = index or 1
                }

                1 -> {
                    gradientStops = compositeDecoder.decodeSerializableElement(
                        serialClassDescImpl,
                        1,
                        serializers[1],
                        gradientStops
                    ) as List<String>
                    index = index or 2
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(serialClassDescImpl)
        // A key that was absent leaves its variable null, and its bit stays clear in the mask
        // passed here.
        return EventGradient(index, type, gradientStops)
    }


    override fun serialize(encoder: Encoder, value: EventGradient) {
        val eventGradient = value
        val serialClassDescImpl = this.descriptor
        val compositeEncoder = encoder.beginStructure(serialClassDescImpl)
        val shouldEncode0 = compositeEncoder.shouldEncodeElementDefault(serialClassDescImpl, 0)
        val type = eventGradient.type
        // The default type is written only when the format asks for defaults.
        if (shouldEncode0 || type != EventGradient.Type.TO_TOP_RIGHT) {
            val serializers: Array<KSerializer<*>> = EventGradient.serializers
            val gradientType = serializers[0]
            compositeEncoder.encodeSerializableElement(
                serialClassDescImpl,
                0,
                gradientType as KSerializer<Any?>,
                type
            )
        }
        // The colorStops property is written under element 1, "gradient_stops", with no default
        // check, so it appears in every output.
        val serializers: Array<KSerializer<*>> = EventGradient.serializers
        val gradientStopsDeserializationStrategy = serializers[1]
        val colorStops = eventGradient.colorStops
        compositeEncoder.encodeSerializableElement(
            serialClassDescImpl,
            1,
            gradientStopsDeserializationStrategy as KSerializer<Any?>,
            colorStops
        )
        compositeEncoder.endStructure(serialClassDescImpl)
    }
}
