// The built-in serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Disc.Throws.Measure
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes a Measure as four float elements, the start and end latitude and longitude, and the
 * descriptor marks all four as optional. Because every element may be absent, the loop accepts an
 * input with no elements and yields a mask of 0, and the constructor fills defaults for each clear
 * bit. childSerializers lists FloatSerializer four times in element order. serialize hands writing
 * to the type's write$Self between beginStructure and endStructure.
 */
object MeasureSerializer : GeneratedSerializer<Measure> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Disc.Throws.Measure", this, 4).also { descriptor ->
            descriptor.addElement("startLatitude", isOptional = true)
            descriptor.addElement("startLongitude", isOptional = true)
            descriptor.addElement("endLatitude", isOptional = true)
            descriptor.addElement("endLongitude", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(FloatSerializer, FloatSerializer, FloatSerializer, FloatSerializer)
    }

    override fun deserialize(decoder: Decoder): Measure {
        val decoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        // 0f is passed through unchanged when index 0 never arrives, and the clear bit tells the
        // constructor to use its default instead.
        var field_0 = 0f
        var field_1 = 0f
        var field_2 = 0f
        var field_3 = 0f
        var decodingIndex = true
        // Loops until decodeElementIndex returns -1, so elements may arrive in any order, for
        // example 3, 0, 2, 1.
        loop@ while (decodingIndex) {
            val decodedIndex = decoder.decodeElementIndex(descriptor)
            // An index outside 0 to 3 throws UnknownFieldException instead of being skipped.
            when(decodedIndex) {
                -1 -> decodingIndex = false
                0 -> {
                    // Example: reading only startLatitude and endLongitude sets bits 0 and 3,
                    // which gives a mask of 1 + 8 = 9.
                    bitMask0 = bitMask0 or (1 shl 0)
                    field_0 = decoder.decodeFloatElement(descriptor, 0)
                }
                1 -> {
                    bitMask0 = bitMask0 or (1 shl 1)
                    field_1 = decoder.decodeFloatElement(descriptor, 1)
                }
                2 -> {
                    bitMask0 = bitMask0 or (1 shl 2)
                    field_2 = decoder.decodeFloatElement(descriptor, 2)
                }
                3 -> {
                    bitMask0 = bitMask0 or (1 shl 3)
                    field_3 = decoder.decodeFloatElement(descriptor, 3)
                }
                else -> throw UnknownFieldException(decodedIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Serialization constructor: the seen mask lets it check required fields and apply defaults.
        @Suppress("UNCHECKED_CAST")
        return Measure (
            bitMask0,
            startLatitude = field_0,
            startLongitude = field_1,
            endLatitude = field_2,
            endLongitude = field_3,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: Measure) {
        val encoder = encoder.beginStructure(descriptor)
        Measure.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
