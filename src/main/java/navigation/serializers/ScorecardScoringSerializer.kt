/*
 * Converts Scorecard.Scoring to and from a three-element structure, all elements marked required:
 * an Int scorecardId, a nullable Int courseLayoutId and a Boolean isScorecardFinished. Decoding
 * reads elements in whatever order the decoder yields, sets one mask bit per element, and lets
 * Scoring's mask-taking constructor judge the mask. Encoding calls Scoring's `write$Self` helper.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.Scoring
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ScorecardScoringSerializer : GeneratedSerializer<Scoring> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeScreens.Scorecard.Scoring",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("scorecardId", isOptional = false)
        // This element is required yet nullable: the key must be present in the input, but its
        // value may be null.
        addElement("courseLayoutId", isOptional = false)
        addElement("isScorecardFinished", isOptional = false)
    }

    /**
     * Order must match the descriptor, and only index 1 is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer.nullable,
        BooleanSerializer,
    )

    override fun deserialize(decoder: Decoder): Scoring {
        var bitMask0 = 0
        var scorecardId = 0
        var courseLayoutId: Int? = null
        var isScorecardFinished = false
        var flag: Boolean = true
        decoder.decodeStructure(descriptor) {
            while (flag) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        scorecardId = decodeIntElement(descriptor, index)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // A present null still sets bit 2, so it is distinct from the key being
                        // absent. With all three elements the mask is 7. Input lacking
                        // courseLayoutId gives 5, which leaves the required bit 2 clear.
                        courseLayoutId = decodeNullableSerializableElement(descriptor, index, IntSerializer, courseLayoutId)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        isScorecardFinished = decodeBooleanElement(descriptor, index)
                        bitMask0 = bitMask0 or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The seen-fields mask goes to the generated constructor, which checks required fields.
        return Scoring(bitMask0, scorecardId, courseLayoutId, isScorecardFinished, null)
    }

    override fun serialize(encoder: Encoder, value: Scoring) {
        encoder.encodeStructure(descriptor) { Scoring.`write$Self`(value, this, descriptor) }
    }
}
