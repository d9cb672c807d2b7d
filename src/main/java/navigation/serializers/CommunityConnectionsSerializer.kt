/*
 * Converts ComposeScreens.Community.Connections to and from kotlinx.serialization's structured
 * form with two required elements, viewType and source. The descriptor fixes each element's name
 * and index, and childSerializers lists one serializer per index in the same order. Serialize and
 * deserialize both address elements by those indices. Decoding accepts the elements in any order
 * and records each arrival in a bit mask before it builds the value.
 */
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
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

@OptIn(InternalSerializationApi::class)
object CommunityConnectionsSerializer : GeneratedSerializer<ComposeScreens.Community.Connections> {
    /**
     * The count 2 must match the addElement calls below, and false marks each element as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.Community.Connections", this, 2
    ).apply {
        addElement("viewType", false)
        addElement("source", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<CommunityConnectionsScreenState.ViewType>(),
        serializer<MixpanelEventSource>(),
    )

    override fun serialize(encoder: Encoder, value: ComposeScreens.Community.Connections) {
        encoder.encodeStructure(descriptor) {
            // Elements are written in index order, and each index must match that element's
            // position in the descriptor.
            encodeSerializableElement(descriptor, 0, serializer<CommunityConnectionsScreenState.ViewType>(), value.viewType)
            encodeSerializableElement(descriptor, 1, serializer<MixpanelEventSource>(), value.source)
        }
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Community.Connections {
        // Bit 1 marks viewType and bit 2 marks source, so a complete read leaves 3.
        var seen = 0
        var viewType: CommunityConnectionsScreenState.ViewType? = null
        var source: MixpanelEventSource? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                // This returns the next element's index in whatever order the input holds them, or
                // DECODE_DONE at the end of the structure; any index other than 0 or 1 throws.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        viewType = decodeSerializableElement(descriptor, 0, serializer<CommunityConnectionsScreenState.ViewType>(), viewType)
                        seen = seen or 1
                    }
                    1 -> {
                        source = decodeSerializableElement(descriptor, 1, serializer<MixpanelEventSource>(), source)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)

        // Example: input holding only source leaves seen at 2, so the check above throws for
        // viewType. The !! casts here are therefore reached only when both values were decoded.
        return ComposeScreens.Community.Connections(
            viewType = viewType!!,
            source = source!!,
        )
    }
}
