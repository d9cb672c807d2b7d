/*
 * Converts Leaderboard.Layout to and from a five-element structure: required Int courseId and
 * layoutId, then optional nullable strings under the keys "date-range" and "player-filter", and an
 * optional analyticsSource. The keys in the encoded form are the descriptor's names, not the
 * Kotlin property names, so renaming a descriptor element changes what is read and written.
 * Decoding collects values into locals plus a seen-fields mask, then builds the Layout through its
 * mask-taking constructor. Encoding goes through Layout's `write$Self` helper.
 */
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens.Leaderboard.Layout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LeaderboardLayoutSerializer : GeneratedSerializer<Layout> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeScreens.Leaderboard.Layout",
        generatedSerializer = this,
        elementsCount = 5
    ).apply {
        addElement("courseId", isOptional = false)
        addElement("layoutId", isOptional = false)
        // The serial names here are hyphenated while the matching locals are dateRange and
        // playerFilter. Only the descriptor name appears in encoded data.
        addElement("date-range", isOptional = true)
        addElement("player-filter", isOptional = true)
        addElement("analyticsSource", isOptional = true)
    }

    /**
     * Entries 2 and 3 are nullable string serializers because those elements may carry an explicit
     * null. Entry 4 comes from Layout's own table at the same position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Layout.`$childSerializers`
        return arrayOf(
            IntSerializer,
            IntSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            serializers[4],
        )
    }

    override fun deserialize(decoder: Decoder): Layout {
        val serializers = Layout.`$childSerializers`
        var bitMask0 = 0
        var courseId = 0
        var layoutId = 0
        var dateRange: String? = null
        var playerFilter: String? = null
        var analyticsSource: MixpanelEventSource? = null
        var flag: Boolean = true
        decoder.decodeStructure(descriptor) {
            while (flag) {
                // Bits are 1, 2, 4, 8 and 16 for indices 0 through 4. For example, input with only
                // courseId and layoutId yields mask 3, so the constructor sees both required bits
                // and supplies defaults for the other three fields.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        courseId = decodeIntElement(descriptor, index)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        layoutId = decodeIntElement(descriptor, index)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        // The mask bit is set whatever value comes back, so an explicit null in
                        // the input still counts as seen and sets bit 4.
                        dateRange = decodeNullableSerializableElement(descriptor, index, StringSerializer, dateRange)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        playerFilter = decodeNullableSerializableElement(descriptor, index, StringSerializer, playerFilter)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        // The cast is needed because serializers[index] is star-projected. The
                        // current analyticsSource is passed in as the previous value.
                        analyticsSource = decodeSerializableElement(descriptor, index, serializers[index], analyticsSource) as MixpanelEventSource?
                        bitMask0 = bitMask0 or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The generated constructor checks required fields and fills in defaults for the optional ones.
        return Layout(bitMask0, courseId, layoutId, dateRange, playerFilter, analyticsSource, null)
    }

    override fun serialize(encoder: Encoder, value: Layout) {
        encoder.encodeStructure(descriptor) { Layout.`write$Self`(value, this, descriptor) }
    }
}
