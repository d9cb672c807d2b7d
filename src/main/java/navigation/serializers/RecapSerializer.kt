// The built-in serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.Recap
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
 * Serializes a Recap as five elements: a required int scorecardId, a required nullable int
 * courseLayoutId, a required boolean isInitialScorecardFinish, and two optional ones, a nullable
 * analyticsSource and a boolean skipAllSheets. The descriptor flags which elements may be absent,
 * and childSerializers lists their serializers in the same index order. deserialize collects
 * whichever elements arrive, in any order, into locals plus a bit mask for the constructor.
 * analyticsSource uses the serializer stored at index 3 of Recap.$childSerializers on both the
 * describing and decoding sides. Writing is handed to write$Self between beginStructure and
 * endStructure.
 */
object RecapSerializer : GeneratedSerializer<Recap> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Scorecard.Recap", this, 5).also { descriptor ->
            descriptor.addElement("scorecardId", isOptional = false)
            descriptor.addElement("courseLayoutId", isOptional = false)
            descriptor.addElement("isInitialScorecardFinish", isOptional = false)
            // Only indices 3 and 4 are optional. Input lacking either one still decodes with that
            // bit clear, while the first three must be present for the constructor's
            // required-field check.
            descriptor.addElement("analyticsSource", isOptional = true)
            descriptor.addElement("skipAllSheets", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Recap.`$childSerializers`
        // The unchecked cast is needed to call .nullable on an array entry whose element type is
        // not known statically.
        @Suppress("UNCHECKED_CAST")
        return arrayOf(IntSerializer, IntSerializer.nullable, BooleanSerializer, (childSerializers[3] as KSerializer<MixpanelEventSource>).nullable, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): Recap {
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = Recap.`$childSerializers`
        // Example: input with only indices 0, 1 and 2 gives a mask of 1 + 2 + 4 = 7, so bits 3 and
        // 4 stay clear and both optional fields fall back to defaults.
        var bitMask0 = 0
        var field_0 = 0
        var field_1 = null as Int?
        var field_2 = false
        var field_3 = null as MixpanelEventSource?
        var field_4 = false
        var decodingIndex = true
        loop@ while (decodingIndex) {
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
                    field_2 = decoder.decodeBooleanElement(descriptor, 2)
                }
                3 -> {
                    bitMask0 = bitMask0 or (1 shl 3)
                    // Passing field_3 as previousValue lets a format combine it with a repeated
                    // element. The cast turns the untyped result back into the analyticsSource
                    // type.
                    field_3 = decoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], field_3) as MixpanelEventSource?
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
        return Recap (
            bitMask0,
            scorecardId = field_0,
            courseLayoutId = field_1,
            isInitialScorecardFinish = field_2,
            analyticsSource = field_3,
            skipAllSheets = field_4,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: Recap) {
        val encoder = encoder.beginStructure(descriptor)
        Recap.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
