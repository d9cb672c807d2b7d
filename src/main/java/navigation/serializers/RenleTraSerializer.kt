/*
 * Converts RenleTra to and from a structure of a Boolean showWelcomePage and an analyticsSource.
 * Unlike the serializers that call a class helper, this one builds its element serializers locally
 * with serializer<MixpanelEventSource>() and writes both elements itself. Decoding tracks a
 * seen-fields mask, then fills any gaps from a freshly built RenleTra(), so the class must be
 * constructible with no arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities.RenleTra
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

/**
 * Serializer for RenleTra. Both elements are optional, so an empty structure decodes to mask 0 and
 * all class defaults.
 */
@OptIn(InternalSerializationApi::class)
object RenleTraSerializer : GeneratedSerializer<RenleTra> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeActivities.RenleTra",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement("showWelcomePage", isOptional = true)
        addElement("analyticsSource", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entry 1 of this local array is returned, and it must line up with descriptor index
        // 1.
        val serializers: Array<KSerializer<*>> = arrayOf(BooleanSerializer, serializer<MixpanelEventSource>())
        return arrayOf(
            BooleanSerializer,
            serializers[1],
        )
    }

    override fun deserialize(decoder: Decoder): RenleTra {
        @Suppress("UNCHECKED_CAST")
        val serializers = arrayOf(null, serializer<MixpanelEventSource>()) as Array<KSerializer<MixpanelEventSource?>>
        var bitMask0 = 0
        var flag: Boolean = true
        var showWelcomePage = false
        var analyticsSource: MixpanelEventSource? = null
        decoder.decodeStructure(descriptor) {
            while (flag) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        showWelcomePage = decodeBooleanElement(descriptor, index)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        analyticsSource = decodeSerializableElement(descriptor, index, serializers[index], analyticsSource)
                        bitMask0 = bitMask0 or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The class defaults fill in the fields missing from the seen-fields mask.
        val defaults = RenleTra()
        // showWelcomePage is chosen by bit 1, so a decoded false stays false even if the default
        // differs. analyticsSource is chosen by null instead, so any null result takes
        // defaults.analyticsSource. Example: input with only showWelcomePage=true gives mask 1,
        // keeps true, and uses the default source.
        return RenleTra(if ((bitMask0 and 1) != 0) showWelcomePage else defaults.showWelcomePage, analyticsSource ?: defaults.analyticsSource)
    }

    override fun serialize(encoder: Encoder, value: RenleTra) {
        // Both elements are passed to the encoder every time, even when they equal the defaults,
        // in descriptor order 0 then 1.
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.showWelcomePage)
            encodeSerializableElement(descriptor, 1, serializer<MixpanelEventSource>(), value.analyticsSource)
        }
    }
}
