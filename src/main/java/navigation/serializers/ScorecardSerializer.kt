/*
 * Converts ComposeActivities.Scorecard to and from a kotlinx.serialization format with four
 * elements: scorecardId (Int), courseLayoutId (nullable Int), isScorecardFinished (Boolean) and
 * analyticsSource (nullable and optional). deserialize reads elements in the order the decoder
 * gives them, stores each in a local of matching type and sets its bit in a mask. It then passes
 * the mask and the values to the target's constructor, while serialize leaves the element writing
 * to the target's write$Self.
 */
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ScorecardSerializer : GeneratedSerializer<ComposeActivities.Scorecard>
{
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeActivities.Scorecard",
        generatedSerializer = this as GeneratedSerializer<*>,
        elementsCount = 4
    ).apply {
        // Only analyticsSource is marked optional, and courseLayoutId is required by the
        // descriptor even though its value may be null.
        addElement(name = "scorecardId", isOptional = false)
        addElement(name = "courseLayoutId", isOptional = false)
        addElement(name = "isScorecardFinished", isOptional = false)
        addElement(name = "analyticsSource", isOptional = true)
    }

    /**
     * Entry order must match the descriptor, and indexes 1 and 3 are wrapped in nullable so a null
     * value can be written and read.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ComposeActivities.Scorecard.`$childSerializers`
        return arrayOf(
            Int.serializer(),
            Int.serializer().nullable,
            Boolean.serializer(),
            (childSerializers[3] as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): ComposeActivities.Scorecard {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ComposeActivities.Scorecard.`$childSerializers`
        var loop = true
        // Bits 1, 2, 4 and 8 follow indexes 0 to 3, so all four elements give 15 and an input
        // without analyticsSource gives 7.
        var seenFlag = 0
        // The name is kept as declared, and this local holds scorecardId from index 0.
        var scoredCardId = 0
        var courseLayoutId: Int? = null
        var isScorecardFinished = false
        var analyticsSource: MixpanelEventSource? = null
        while (loop) {
            when(val element = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                DECODE_DONE -> loop = false
                0 -> {
                    scoredCardId = compositeDecoder.decodeIntElement(descriptor, 0)
                    seenFlag = seenFlag or 1
                }
                1 -> {
                    // Passing the plain Int serializer is enough because
                    // decodeNullableSerializableElement handles a null value itself, and a null
                    // still sets bit 2.
                    courseLayoutId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), courseLayoutId)
                    seenFlag = seenFlag or 2
                }
                2 -> {
                    isScorecardFinished = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    seenFlag = seenFlag or 4
                }
                3 -> {
                    // The shared array's entry at index 3 is used unwrapped here for the same
                    // reason.
                    analyticsSource = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], analyticsSource) as MixpanelEventSource?
                    seenFlag = seenFlag or 8
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // Must follow the loop so the structure is closed before the result is returned.
        compositeDecoder.endStructure(descriptor)
        // The seen-fields mask lets the constructor apply defaults and check required fields
        return ComposeActivities.Scorecard(seenFlag, scoredCardId, courseLayoutId, isScorecardFinished, analyticsSource, null)
    }

    override fun serialize(encoder: Encoder, value: ComposeActivities.Scorecard) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ComposeActivities.Scorecard.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns an empty array because Scorecard has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
