/*
 * Converts WeatherData to and from a structured format with five required, non-null keys, the last
 * of which, wind, is a nested object handled by WindDataSerializer.
 * FinishScorecardRequestSerializer uses it for the weather key. Decoding records each key it finds
 * in a bit mask, fails unless all five are present, and then builds the object. Encoding writes
 * the keys in the descriptor's order 0 to 4, which childSerializers and the decode branches share.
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

object WeatherDataSerializer : GeneratedSerializer<WeatherData> {
    /**
     * These names are the keys that formats read and write. The count 5 must match the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.scorecards.requests.FinishScorecardRequest.WeatherData",
            this,
            5,
        ).also {
            it.addElement("temperature", isOptional = false)
            it.addElement("type_id", isOptional = false)
            it.addElement("humidity", isOptional = false)
            it.addElement("cloud_cover_percent", isOptional = false)
            it.addElement("wind", isOptional = false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            Double.serializer(),
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            WindDataSerializer,
        )

    override fun deserialize(decoder: Decoder): WeatherData {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4, 8 and 16 stand for temperature, type_id, humidity, cloud_cover_percent and
        // wind.
        var set = 0
        var temperature = 0.0
        var typeId = 0
        var humidity = 0.0
        var cloudCoverPercent = 0.0
        // Stays null only until the wind key is decoded, and the mask check guarantees that before
        // the !! below.
        var windData: WindVector? = null
        var index = 0
        while (index != -1) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    index = -1
                }
                0 -> {
                    temperature = compositeDecoder.decodeDoubleElement(descriptor, 0)
                    set = set or 1
                    index = 0
                }
                1 -> {
                    typeId = compositeDecoder.decodeIntElement(descriptor, 1)
                    set = set or 2
                    index = 1
                }
                2 -> {
                    humidity = compositeDecoder.decodeDoubleElement(descriptor, 2)
                    set = set or 4
                    index = 2
                }
                3 -> {
                    cloudCoverPercent = compositeDecoder.decodeDoubleElement(descriptor, 3)
                    set = set or 8
                    index = 3
                }
                4 -> {
                    // The nested object is decoded by WindDataSerializer through the non-null
                    // path; unlike the nullable keys in the other serializers, wind has no null
                    // branch.
                    windData =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            4,
                            WindDataSerializer,
                            windData,
                        )
                    set = set or 16
                    index = 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All five elements are required
        if ((set and 31) != 31) {
            // Example: a weather object without cloud_cover_percent leaves set = 1 + 2 + 4 + 16 =
            // 23. Since 23 and 31 = 23, this throws instead of returning a cloud cover of 0.0.
            throwMissingFieldException(set, 31, descriptor)
        }
        return WeatherData(
            temperature = temperature,
            typeId = typeId,
            humidity = humidity,
            cloudCoverPercent = cloudCoverPercent,
            windData = windData!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: WeatherData,
    ) {
        // Writes the four numbers and then the nested wind object, in descriptor order.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.temperature)
        compositeEncoder.encodeIntElement(descriptor, 1, value.typeId)
        compositeEncoder.encodeDoubleElement(descriptor, 2, value.humidity)
        compositeEncoder.encodeDoubleElement(descriptor, 3, value.cloudCoverPercent)
        compositeEncoder.encodeSerializableElement(descriptor, 4, WindDataSerializer, value.windData)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Empty because WeatherData is not generic.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        emptyArray()
}
