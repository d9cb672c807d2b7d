/*
 * Converts ComposeScreens.Leaderboard.Select to and from a kotlinx.serialization format with two
 * optional elements, the Boolean showBackToTour at index 0 and analyticsSource at index 1.
 * Decoding reads whichever elements the input holds, in any order, and notes each one in a bit
 * mask. The mask and values then go to the target's constructor, and encoding is delegated to the
 * target's write$Self.
 */
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LeaderboardSelectSerializer : GeneratedSerializer<ComposeScreens.Leaderboard.Select> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeScreens.Leaderboard.Select",
        generatedSerializer = this as GeneratedSerializer<*>,
        elementsCount = 2
    ).apply {
        // Both elements are optional, so an input may omit either one.
        addElement(name = "showBackToTour", isOptional = true)
        addElement(name = "analyticsSource", isOptional = true)
    }
    /**
     * Index 0 is the built-in Boolean serializer, matching decodeBooleanElement, and index 1 is
     * read from the target's shared array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ComposeScreens.Leaderboard.Select.`$childSerializers`
        return arrayOf(
            Boolean.serializer(),
            childSerializers[1]
        )
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Leaderboard.Select {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ComposeScreens.Leaderboard.Select.`$childSerializers`
        var loop = true
        var seenFlag = 0
        // False only fills the slot until a value is read, and while bit 1 is clear the value does
        // not come from the input.
        var showBackToTour = false
        var analyticsSource: MixpanelEventSource? = null

        while (loop) {
            // The loop continues until DECODE_DONE, and any index above 1 throws
            // UnknownFieldException.
            when (val element = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> loop = false
                0 -> {
                    showBackToTour = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    // For example, an input holding only analyticsSource yields a mask of 2,
                    // leaving bit 1 clear for showBackToTour.
                    seenFlag = seenFlag or 1
                }
                1 -> {
                    analyticsSource = compositeDecoder.decodeSerializableElement(descriptor, element, childSerializers[element], analyticsSource) as MixpanelEventSource?
                    seenFlag = seenFlag or 2
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // Ends the structure after the last element and before the object is built.
        compositeDecoder.endStructure(descriptor)
        // The seen-fields mask lets the constructor apply defaults for missing fields
        return ComposeScreens.Leaderboard.Select(
            seenFlag,
            showBackToTour,
            analyticsSource,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Leaderboard.Select) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self decides which elements are written.
        ComposeScreens.Leaderboard.Select.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns an empty array because Select declares no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
