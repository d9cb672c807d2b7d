/*
 * Converts CommunityPostWeatherData to and from a six-element structure through the
 * kotlinx.serialization encoder and decoder API. The descriptor fixes each element's serial name
 * and index. childSerializers lists the element serializers in that same index order, and
 * deserialize and serialize address elements by those indexes, so all of them must change
 * together. deserialize lets the decoder pick the order of elements, stores each one in a local
 * and sets one bit per element seen; the constructor gets that mask ahead of the six values.
 * serialize writes all six elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CommunityPostWeatherSerializer : GeneratedSerializer<CommunityPostWeatherData> {
    /**
     * Six elements, each added with optional set to false. The position of each addElement call is
     * the index used in deserialize and serialize; for example, type_id is index 1 and
     * wind_direction is index 5.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.feed.models.community.CommunityPostWeatherData",
            CommunityPostWeatherSerializer,
            6
        ).apply {
            addElement("temperature", false)
            addElement("type_id", false)
            addElement("humidity", false)
            addElement("cloud_cover", false)
            addElement("wind_speed", false)
            addElement("wind_direction", false)
        }

    /**
     * Index 1 is the only Int and the rest are Double, which matches the decodeIntElement and
     * decodeDoubleElement calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Double.serializer(),
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer()
        )

    override fun deserialize(decoder: Decoder): CommunityPostWeatherData {
        val descriptor2: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor2)
        // Holds the index just decoded. In branches 1 to 5 it is then reused for that element's
        // bit value, which is 1 shl index.
        var index: Int
        var double = 0.0
        var double2 = 0.0
        var double3 = 0.0
        var double4 = 0.0
        var number = 0
        var double6 = 0.0
        var flag: Boolean = true
        // Mask of the elements read, where element n sets bit 1 shl n. Reading only temperature
        // and humidity gives 1 or 4 = 5; reading all six gives 63.
        var index2: Int = 0

        while (flag) {
            // Returns -1 once the structure has no more elements. The format chooses the order, so
            // the branches can run in any order, and a repeated element just overwrites its local.
            index = compositeDecoder.decodeElementIndex(descriptor2)
            when (index) {
                -1 -> {
                    flag = false
                }

                0 -> {
                    double6 = compositeDecoder.decodeDoubleElement(descriptor2, 0)
                    index2 = index2 or 1
                }

                1 -> {
                    index = 2
                    number = compositeDecoder.decodeIntElement(descriptor2, 1)
                    index2 = index2 or index
                }

                2 -> {
                    index = 4
                    double4 = compositeDecoder.decodeDoubleElement(descriptor2, 2)
                    index2 = index2 or index
                }

                3 -> {
                    index = 8
                    double3 = compositeDecoder.decodeDoubleElement(descriptor2, 3)
                    index2 = index2 or index
                }

                4 -> {
                    index = 16
                    double2 = compositeDecoder.decodeDoubleElement(descriptor2, 4)
                    index2 = index2 or index
                }

                5 -> {
                    index = 32
                    double = compositeDecoder.decodeDoubleElement(descriptor2, 5)
                    index2 = index2 or index
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor2)
        // The local names do not follow index order: double6 is temperature, number is type_id,
        // double4 is humidity, double3 is cloud cover, double2 is wind speed and double is wind
        // direction. An element missing from the input reaches the constructor as 0 or 0.0 with
        // its bit clear.
        return CommunityPostWeatherData(
            index2,
            double6,
            number,
            double4,
            double3,
            double2,
            double
        )
    }

    /**
     * Writes every element with no condition, so the output always carries all six names, even
     * when a value is zero.
     */
    override fun serialize(
        encoder: Encoder,
        communityPostWeatherData: CommunityPostWeatherData
    ) {
        val descriptor2: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor2)
        val value = communityPostWeatherData
        compositeEncoder.encodeDoubleElement(
            descriptor2,
            0,
            value.temperature
        )
        compositeEncoder.encodeIntElement(
            descriptor2,
            1,
            value.typeId
        )
        compositeEncoder.encodeDoubleElement(
            descriptor2,
            2,
            value.humidity
        )
        compositeEncoder.encodeDoubleElement(
            descriptor2,
            3,
            value.cloudCoverPercent
        )
        compositeEncoder.encodeDoubleElement(
            descriptor2,
            4,
            value.windSpeed
        )
        compositeEncoder.encodeDoubleElement(
            descriptor2,
            5,
            value.windDirection
        )
        compositeEncoder.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
