/*
 * Moves ComposeScreens.RenleTra.List between its object form and any kotlinx.serialization format.
 * The single analyticsSource value is delegated to the serializer that
 * serializer<MixpanelEventSource>() looks up. deserialize reads elements until the decoder signals
 * the end, refuses unknown indices and input without the element, and puts the stored value into
 * the screen. serialize writes that value back at index 0. The file-level suppression allows
 * references to library members not otherwise visible here.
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
 * Reads and writes RenleTra.List as a structure with one required element, analyticsSource.
 */
@OptIn(InternalSerializationApi::class)
object RenleTraListSerializer : GeneratedSerializer<ComposeScreens.RenleTra.List> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.RenleTra.List", this, 1).apply {
        addElement("analyticsSource", false)
    }

    /**
     * serializer<MixpanelEventSource>() resolves the serializer from the reified type. The same
     * lookup is repeated in deserialize and serialize, so element 0 is read and written with the
     * type this list declares.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(serializer<MixpanelEventSource>())

    override fun deserialize(decoder: Decoder): ComposeScreens.RenleTra.List {
        // Bit mask of the elements present in the input
        var seen = 0
        var analyticsSource: MixpanelEventSource? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The current analyticsSource, null on the first read, is handed over as
                        // the previous value, and a repeated element overwrites the earlier one.
                        analyticsSource = decodeSerializableElement(descriptor, index, serializer<MixpanelEventSource>(), analyticsSource)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // If the input never supplied analyticsSource, seen is 0 and a missing-field error is
        // thrown. Otherwise the value came from a non-nullable serializer, so the !! below holds.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return ComposeScreens.RenleTra.List(analyticsSource!!)
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.RenleTra.List) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<MixpanelEventSource>(), value.analyticsSource)
        }
    }
}
