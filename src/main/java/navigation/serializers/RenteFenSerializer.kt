/*
 * Converts RenteFen, four Float fields, to and from a structure with elements startLatitude,
 * startLongitude, endLatitude and endLongitude, each optional. Decoding reads any subset of those
 * in any order, marks each one in a seen-fields mask, and passes the mask with the values to
 * RenteFen's mask-taking constructor. Encoding hands the value to RenteFen's `write$Self` helper.
 * The descriptor order, the childSerializers order and the when branches all share the indices 0
 * to 3.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeActivities.RenteFen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for RenteFen. All four coordinates are optional, so even an empty structure
 * decodes.
 */
object RenteFenSerializer : GeneratedSerializer<RenteFen> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeActivities.RenteFen",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement("startLatitude", isOptional = true)
        addElement("startLongitude", isOptional = true)
        addElement("endLatitude", isOptional = true)
        addElement("endLongitude", isOptional = true)
    }

    /**
     * All four entries are the non-null FloatSerializer, so no element can carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FloatSerializer,
        FloatSerializer,
        FloatSerializer,
        FloatSerializer,
    )

    override fun deserialize(decoder: Decoder): RenteFen {
        var bitMask0 = 0
        // These zeros are only placeholders. A field whose bit stays clear takes the class
        // default, not 0.0f.
        var startLatitude = 0.0f
        var startLongitude = 0.0f
        var endLatitude = 0.0f
        var endLongitude = 0.0f
        var flag: Boolean = true
        decoder.decodeStructure(descriptor) {
            while (flag) {
                // Bits are 1, 2, 4 and 8 by index. For example, input with only the two start
                // fields yields mask 3, and the end fields come from the defaults. Any index above
                // 3 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        startLatitude = decodeFloatElement(descriptor, index)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        startLongitude = decodeFloatElement(descriptor, index)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        endLatitude = decodeFloatElement(descriptor, index)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        endLongitude = decodeFloatElement(descriptor, index)
                        bitMask0 = bitMask0 or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The generated constructor fills in defaults for fields missing from the seen-fields mask.
        return RenteFen(bitMask0, startLatitude, startLongitude, endLatitude, endLongitude, null)
    }

    override fun serialize(encoder: Encoder, value: RenteFen) {
        encoder.encodeStructure(descriptor) { RenteFen.`write$Self`(value, this, descriptor) }
    }
}
