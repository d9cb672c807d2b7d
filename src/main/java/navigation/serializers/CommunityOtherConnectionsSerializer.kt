/*
 * Converts ComposeScreens.Community.OtherConnections to and from a structure of three required
 * elements: profileId, viewType and source. Four places must agree on element order: the
 * descriptor, childSerializers, and the indices used in serialize and deserialize. Adding or
 * reordering an element therefore means changing all four. Deserialize reads the elements in any
 * order, sets one bit per element, and builds the value only once all three bits are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState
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
object CommunityOtherConnectionsSerializer : GeneratedSerializer<ComposeScreens.Community.OtherConnections> {
    /**
     * The structure has three elements, and none of them is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.Community.OtherConnections", this, 3
    ).apply {
        addElement("profileId", false)
        addElement("viewType", false)
        addElement("source", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index 0 is a String, index 1 is the screen-state ViewType, and index 2 is the event source.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<String>(),
        serializer<CommunityOtherConnectionsScreenState.ViewType>(),
        serializer<MixpanelEventSource>(),
    )

    override fun serialize(encoder: Encoder, value: ComposeScreens.Community.OtherConnections) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<String>(), value.profileId)
            encodeSerializableElement(descriptor, 1, serializer<CommunityOtherConnectionsScreenState.ViewType>(), value.viewType)
            encodeSerializableElement(descriptor, 2, serializer<MixpanelEventSource>(), value.source)
        }
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Community.OtherConnections {
        // Bits 1, 2 and 4 stand for profileId, viewType and source, so the full mask is 7.
        var seen = 0
        var profileId: String? = null
        var viewType: CommunityOtherConnectionsScreenState.ViewType? = null
        var source: MixpanelEventSource? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // profileId is read with decodeStringElement, while serialize writes it
                        // through serializer<String>(); both treat it as a plain string element.
                        profileId = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // If an element repeats, the later value overwrites the earlier one and
                        // its bit stays set.
                        viewType = decodeSerializableElement(descriptor, 1, serializer<CommunityOtherConnectionsScreenState.ViewType>(), viewType)
                        seen = seen or 2
                    }
                    2 -> {
                        source = decodeSerializableElement(descriptor, 2, serializer<MixpanelEventSource>(), source)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)

        // Example: input with profileId and source but no viewType gives seen = 1 or 4 = 5. That
        // differs from 7, so the check above throws for viewType before the !! casts here.
        return ComposeScreens.Community.OtherConnections(
            profileId = profileId!!,
            viewType = viewType!!,
            source = source!!,
        )
    }
}
