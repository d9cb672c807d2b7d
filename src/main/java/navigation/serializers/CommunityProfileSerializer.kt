/*
 * Converts ComposeScreens.Community.Profile to and from a structure with two required elements,
 * playerParseId and source. Serialize writes them at indices 0 and 1. Deserialize accepts them in
 * any order, marks each one in a bit mask and rejects unknown indices. A structure missing either
 * element fails with a missing-field error rather than producing a partial Profile.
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

@OptIn(InternalSerializationApi::class)
object CommunityProfileSerializer : GeneratedSerializer<ComposeScreens.Community.Profile> {
    /**
     * This declares two required elements; serialize and deserialize refer to them by the
     * positions set here.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.Community.Profile", this, 2
    ).apply {
        addElement("playerParseId", false)
        addElement("source", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order matches the descriptor: String for playerParseId, then the event source.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<String>(),
        serializer<MixpanelEventSource>(),
    )

    override fun serialize(encoder: Encoder, value: ComposeScreens.Community.Profile) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<String>(), value.playerParseId)
            encodeSerializableElement(descriptor, 1, serializer<MixpanelEventSource>(), value.source)
        }
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Community.Profile {
        // Bit 1 marks playerParseId and bit 2 marks source, so 3 means both were read.
        var seen = 0
        var playerParseId: String? = null
        var source: MixpanelEventSource? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                // DECODE_DONE ends the loop, and any index other than 0 or 1 throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        playerParseId = decodeStringElement(descriptor, 0)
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

        // Example: input with only playerParseId gives seen = 1, so the check above throws for
        // source. Reaching this line means both variables were assigned, so the !! casts hold.
        return ComposeScreens.Community.Profile(
            playerParseId = playerParseId!!,
            source = source!!,
        )
    }
}
