/*
 * Converts a WindVector to and from a two-key object whose keys, speed and direction, are both
 * required doubles; WeatherDataSerializer nests it under the wind key. Decoding takes the keys in
 * any order, marks each in a bit mask and fails if either is missing. Encoding always writes speed
 * and then direction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package scorecard.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object WindDataSerializer : GeneratedSerializer<WindVector> {
    /**
     * Keys come from these names, and their order gives the indices 0 and 1 used in deserialize
     * and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.scorecards.requests.FinishScorecardRequest.WeatherData.WindData",
            this,
            2,
        ).also {
            it.addElement("speed", isOptional = false)
            it.addElement("direction", isOptional = false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(Double.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): WindVector {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks speed and bit 2 marks direction.
        var set = 0
        var speed = 0.0
        var direction = 0.0
        var index = 0
        while (index != -1) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            // An index of -1 ends the object, and any index other than 0 or 1 throws
            // UnknownFieldException.
            when (index) {
                -1 -> {
                    index = -1
                }
                0 -> {
                    speed = compositeDecoder.decodeDoubleElement(descriptor, 0)
                    set = set or 1
                    index = 0
                }
                1 -> {
                    direction = compositeDecoder.decodeDoubleElement(descriptor, 1)
                    set = set or 2
                    index = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both elements are required
        if ((set and 3) != 3) {
            // Example: an object with only speed leaves set = 1. Since 1 and 3 = 1, this throws
            // rather than building a vector with direction 0.0.
            throwMissingFieldException(set, 3, descriptor)
        }
        return WindVector(speed = speed, direction = direction)
    }

    override fun serialize(
        encoder: Encoder,
        value: WindVector,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.speed)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.direction)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Empty because WindVector is used here without type arguments.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        emptyArray()
}
