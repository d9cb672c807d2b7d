// The built-in serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities.Intro
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes an Intro as a four-element structure: three required booleans followed by a required
 * analyticsSource. The serializer for analyticsSource comes from the type's own $childSerializers
 * array at index 3. The descriptor, childSerializers and deserialize all use the same index order,
 * 0 to 3, so adding or reordering an element means changing all three together. Decoding accepts
 * elements in any order, sets one mask bit per index seen and passes the mask to the constructor;
 * encoding hands the open structure to write$Self.
 */
object IntroSerializer : GeneratedSerializer<Intro> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeActivities.Intro", this, 4).also { descriptor ->
            descriptor.addElement("isCreateAccount", isOptional = false)
            descriptor.addElement("isIntro", isOptional = false)
            descriptor.addElement("isIntroWithAccount", isOptional = false)
            descriptor.addElement("analyticsSource", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 3 is taken from Intro.$childSerializers, so describing analyticsSource and
        // decoding it in deserialize use the same serializer.
        return arrayOf(BooleanSerializer, BooleanSerializer, BooleanSerializer, Intro.`$childSerializers`[3])
    }

    override fun deserialize(decoder: Decoder): Intro {
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = Intro.`$childSerializers`
        // Bit i is set when element i is read. For input carrying only indices 0, 1 and 3, the
        // mask ends as 1 + 2 + 8 = 11, which leaves bit 2 clear for the absent isIntroWithAccount.
        var bitMask0 = 0
        // false is only a placeholder: whether a boolean was really read is shown by its bit, not
        // by this value.
        var field_0 = false
        var field_1 = false
        var field_2 = false
        var field_3 = null as MixpanelEventSource?
        var decodingIndex = true
        loop@ while (decodingIndex) {
            val decodedIndex = decoder.decodeElementIndex(descriptor)
            when(decodedIndex) {
                -1 -> decodingIndex = false
                0 -> {
                    bitMask0 = bitMask0 or (1 shl 0)
                    field_0 = decoder.decodeBooleanElement(descriptor, 0)
                }
                1 -> {
                    bitMask0 = bitMask0 or (1 shl 1)
                    field_1 = decoder.decodeBooleanElement(descriptor, 1)
                }
                2 -> {
                    bitMask0 = bitMask0 or (1 shl 2)
                    field_2 = decoder.decodeBooleanElement(descriptor, 2)
                }
                3 -> {
                    bitMask0 = bitMask0 or (1 shl 3)
                    // The current value is passed as previousValue, which a format may use if the
                    // same element appears twice. The cast restores the element type that is lost
                    // by reading from the array.
                    field_3 = decoder.decodeSerializableElement(descriptor, 3, childSerializers[3], field_3) as MixpanelEventSource?
                }
                else -> throw UnknownFieldException(decodedIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Serialization constructor: the seen mask lets it check required fields and apply defaults.
        @Suppress("UNCHECKED_CAST")
        return Intro (
            bitMask0,
            isCreateAccount = field_0,
            isIntro = field_1,
            isIntroWithAccount = field_2,
            analyticsSource = field_3,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: Intro) {
        val encoder = encoder.beginStructure(descriptor)
        Intro.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
