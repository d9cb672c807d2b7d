// The built-in serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Event.MelleNo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes a MelleNo as five elements: a required string eventListingId, two nullable strings
 * eventRoundId and eventPoolId, and two booleans isLeague and isAddPlayerAllowed. Nullability and
 * optionality are separate here: all five elements are required, but the two middle strings may
 * carry an explicit null value. The descriptor, childSerializers and the decode loop share the
 * index order 0 to 4. The bit mask built during decoding tells the constructor which elements were
 * present. Encoding goes through the type's write$Self inside beginStructure and endStructure.
 */
object MelleNoSerializer : GeneratedSerializer<MelleNo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Event.MelleNo", this, 5).also { descriptor ->
            descriptor.addElement("eventListingId", isOptional = false)
            descriptor.addElement("eventRoundId", isOptional = false)
            descriptor.addElement("eventPoolId", isOptional = false)
            descriptor.addElement("isLeague", isOptional = false)
            descriptor.addElement("isAddPlayerAllowed", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The .nullable wrappers on indices 1 and 2 make those element descriptors nullable, which
        // matches the decodeNullableSerializableElement calls used for them in deserialize.
        return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): MelleNo {
        val decoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        // This null stands in for a missing eventListingId and is distinct from the explicit nulls
        // that fields 1 and 2 may decode to.
        var field_0 = null as String?
        var field_1 = null as String?
        var field_2 = null as String?
        var field_3 = false
        var field_4 = false
        var decodingIndex = true
        // Example: input with only eventListingId and isLeague sets bits 0 and 3, a mask of 1 + 8
        // = 9, and the other three required elements stay marked absent.
        loop@ while (decodingIndex) {
            val decodedIndex = decoder.decodeElementIndex(descriptor)
            when(decodedIndex) {
                -1 -> decodingIndex = false
                0 -> {
                    bitMask0 = bitMask0 or (1 shl 0)
                    field_0 = decoder.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    bitMask0 = bitMask0 or (1 shl 1)
                    // An explicit null in the input still sets bit 1, so the mask separates a
                    // present null from an absent element.
                    field_1 = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, field_1)
                }
                2 -> {
                    bitMask0 = bitMask0 or (1 shl 2)
                    field_2 = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, field_2)
                }
                3 -> {
                    bitMask0 = bitMask0 or (1 shl 3)
                    field_3 = decoder.decodeBooleanElement(descriptor, 3)
                }
                4 -> {
                    bitMask0 = bitMask0 or (1 shl 4)
                    field_4 = decoder.decodeBooleanElement(descriptor, 4)
                }
                else -> throw UnknownFieldException(decodedIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Serialization constructor: the seen mask lets it check required fields and apply defaults.
        @Suppress("UNCHECKED_CAST")
        return MelleNo (
            bitMask0,
            eventListingId = field_0,
            eventRoundId = field_1,
            eventPoolId = field_2,
            isLeague = field_3,
            isAddPlayerAllowed = field_4,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: MelleNo) {
        val encoder = encoder.beginStructure(descriptor)
        // write$Self gets the composite encoder from beginStructure, and endStructure afterwards
        // closes that same structure.
        MelleNo.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
