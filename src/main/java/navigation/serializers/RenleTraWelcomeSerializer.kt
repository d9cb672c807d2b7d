/*
 * Translates ComposeScreens.RenleTra.Welcome to and from a structured encoding whose one element
 * carries a MixpanelEventSource. That element is handled by the serializer found through
 * serializer<MixpanelEventSource>(). Decoding walks the indices the decoder reports, keeps the
 * value and a one-bit presence mask, and rejects unknown indices and input with no
 * analyticsSource. Encoding writes the value at index 0. The suppression at the top lets the file
 * use library members outside its normal visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

/**
 * Handles RenleTra.Welcome as a structure whose only element, analyticsSource, is required.
 */
@OptIn(InternalSerializationApi::class)
object RenleTraWelcomeSerializer : GeneratedSerializer<ComposeScreens.RenleTra.Welcome> {
    /**
     * The count 1 and the single addElement call must stay in step, and false makes
     * analyticsSource required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.RenleTra.Welcome", this, 1).apply {
        addElement("analyticsSource", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(serializer<MixpanelEventSource>())

    override fun deserialize(decoder: Decoder): ComposeScreens.RenleTra.Welcome {
        // Bit mask of the elements present in the input
        var seen = 0
        // Starts null and becomes non-null only through decodeSerializableElement below.
        var analyticsSource: MixpanelEventSource? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        analyticsSource = decodeSerializableElement(descriptor, index, serializer<MixpanelEventSource>(), analyticsSource)
                        // Plain assignment is enough here because 1 is the only bit this structure
                        // uses.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // An empty structure leaves seen at 0, and 0 and 1 is 0, so this throws and the
        // constructor call is never reached.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return ComposeScreens.RenleTra.Welcome(analyticsSource!!)
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.RenleTra.Welcome) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<MixpanelEventSource>(), value.analyticsSource)
        }
    }
}
