// The built-in serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.serializers

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.RalreNo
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes a RalreNo as four required elements: an int scorecardId, a nullable int
 * courseLayoutId, a nullable targetScoringMode and a boolean statsDisabledForEvent. The serializer
 * for targetScoringMode is not built here. It is taken from RalreNo.$childSerializers at index 2
 * both when describing the elements and when decoding, so both paths use the same one. Decoding
 * records each index it reads in a bit mask that the constructor receives. Encoding passes the
 * work to write$Self inside an open structure.
 */
object RalreNoSerializer : GeneratedSerializer<RalreNo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Scorecard.RalreNo", this, 4).also { descriptor ->
            descriptor.addElement("scorecardId", isOptional = false)
            descriptor.addElement("courseLayoutId", isOptional = false)
            descriptor.addElement("targetScoringMode", isOptional = false)
            descriptor.addElement("statsDisabledForEvent", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reads the type's own serializer array. Only entry 2 is used, wrapped in .nullable
        // because targetScoringMode may be null.
        val childSerializers = RalreNo.`$childSerializers`
        // The cast gives the array entry a concrete ScoringMode type, so .nullable yields a
        // serializer for ScoringMode?.
        @Suppress("UNCHECKED_CAST")
        return arrayOf(IntSerializer, IntSerializer.nullable, (childSerializers[2] as KSerializer<ScoringMode>).nullable, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): RalreNo {
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = RalreNo.`$childSerializers`
        var bitMask0 = 0
        // 0 is a placeholder: a scorecardId of 0 read from input and a missing one differ only in
        // bit 0 of the mask.
        var field_0 = 0
        var field_1 = null as Int?
        var field_2 = null as ScoringMode?
        var field_3 = false
        var decodingIndex = true
        // Example: input holding indices 2 and 0, in that order, sets bits 2 and 0 for a mask of 4
        // + 1 = 5, and courseLayoutId and statsDisabledForEvent stay marked absent.
        loop@ while (decodingIndex) {
            // Any index other than -1 or 0 to 3 throws UnknownFieldException.
            val decodedIndex = decoder.decodeElementIndex(descriptor)
            when(decodedIndex) {
                -1 -> decodingIndex = false
                0 -> {
                    bitMask0 = bitMask0 or (1 shl 0)
                    field_0 = decoder.decodeIntElement(descriptor, 0)
                }
                1 -> {
                    bitMask0 = bitMask0 or (1 shl 1)
                    field_1 = decoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer, field_1)
                }
                2 -> {
                    bitMask0 = bitMask0 or (1 shl 2)
                    // decodeNullableSerializableElement takes the non-null serializer and handles
                    // a null itself. The cast restores ScoringMode? after the read from the
                    // untyped array.
                    field_2 = decoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], field_2) as ScoringMode?
                }
                3 -> {
                    bitMask0 = bitMask0 or (1 shl 3)
                    field_3 = decoder.decodeBooleanElement(descriptor, 3)
                }
                else -> throw UnknownFieldException(decodedIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Serialization constructor: the seen mask lets it check required fields and apply defaults.
        @Suppress("UNCHECKED_CAST")
        return RalreNo (
            bitMask0,
            scorecardId = field_0,
            courseLayoutId = field_1,
            targetScoringMode = field_2,
            statsDisabledForEvent = field_3,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: RalreNo) {
        val encoder = encoder.beginStructure(descriptor)
        RalreNo.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
