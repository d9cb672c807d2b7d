/*
 * Converts ComposeScreens.Leaderboard.SelectLayout to and from a kotlinx.serialization format with
 * two required elements, courseId as an Int at index 0 and analyticsSource at index 1. deserialize
 * gathers the elements in the order the decoder reports them and records each one in a bit mask.
 * It then passes the mask with the values to the target's constructor, while serialize hands the
 * writing to the target's write$Self.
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
object LeaderboardSelectLayoutSerializer : GeneratedSerializer<ComposeScreens.Leaderboard.SelectLayout> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeScreens.Leaderboard.SelectLayout",
        generatedSerializer = this as GeneratedSerializer<*>,
        elementsCount = 2
    ).apply {
        // Both elements are marked non-optional, unlike those of the Leaderboard.Select screen.
        addElement(name = "courseId", isOptional = false)
        addElement(name = "analyticsSource", isOptional = false)
    }
    /**
     * Index 0 uses the built-in Int serializer, matching the decodeIntElement call in deserialize,
     * and index 1 comes from the target's shared array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ComposeScreens.Leaderboard.SelectLayout.`$childSerializers`
        return arrayOf(
            Int.serializer(),
            childSerializers[1]
        )
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Leaderboard.SelectLayout {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ComposeScreens.Leaderboard.SelectLayout.`$childSerializers`
        var loop = true
        var seenFlag = 0
        // Zero is only a placeholder, because if courseId never arrives its bit stays clear and
        // the mask shows it.
        var courseId = 0
        var analyticsSource: MixpanelEventSource? = null

        while (loop) {
            // The loop runs until DECODE_DONE, and any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val element = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> loop = false
                0 -> {
                    courseId = compositeDecoder.decodeIntElement(descriptor, 0)
                    // After both elements the mask is 3, while courseId alone gives 1 and
                    // analyticsSource alone gives 2.
                    seenFlag = seenFlag or 1
                }
                1 -> {
                    analyticsSource = compositeDecoder.decodeSerializableElement(descriptor, element, childSerializers[element], analyticsSource) as MixpanelEventSource?
                    seenFlag = seenFlag or 2
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // Closes the structure before the result is built, so the decoder is positioned after it.
        compositeDecoder.endStructure(descriptor)
        // The seen-fields mask lets the constructor check required fields
        return ComposeScreens.Leaderboard.SelectLayout(
            seenFlag,
            courseId,
            analyticsSource,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Leaderboard.SelectLayout) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Element writing, including which elements appear, is left to write$Self.
        ComposeScreens.Leaderboard.SelectLayout.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns an empty array because SelectLayout has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
