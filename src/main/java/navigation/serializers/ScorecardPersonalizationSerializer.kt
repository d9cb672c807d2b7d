/*
 * Converts the Scorecard Personalization destination to and from a three-element structure laid
 * out as Int, nullable Int and Boolean at indices 0, 1 and 2. deserialize keeps whatever each
 * index last supplied until DECODE_DONE and builds Personalization, and serialize writes the three
 * elements in index order every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.Personalization
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object ScorecardPersonalizationSerializer : GeneratedSerializer<Personalization> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Scorecard.Personalization", this, 3).apply {
        addElement("scorecardId", false)
        addElement("courseLayoutId", false)
        addElement("isFromScorecard", false)
    }

    /**
     * Slot 1 is the only nullable entry, matching courseLayoutId, which is the only field decoded
     * with decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<Int>(),
        serializer<Int>().nullable,
        serializer<Boolean>(),
    )

    override fun deserialize(decoder: Decoder): Personalization = decoder.decodeStructure(descriptor) {
        // No field is checked after the loop, so absent input yields 0, null and false; an empty
        // structure decodes as Personalization(scorecardId = 0, courseLayoutId = null,
        // isFromScorecard = false).
        var scorecardId = 0
        var courseLayoutId: Int? = null
        var isFromScorecard = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> scorecardId = decodeIntElement(descriptor, 0)
                1 -> courseLayoutId = decodeNullableSerializableElement(descriptor, 1, serializer<Int>(), courseLayoutId)
                // The Boolean is read as a primitive with no null path, unlike index 1.
                2 -> isFromScorecard = decodeBooleanElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        Personalization(
            scorecardId = scorecardId,
            courseLayoutId = courseLayoutId,
            isFromScorecard = isFromScorecard,
        )
    }


    override fun serialize(encoder: Encoder, value: Personalization) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.scorecardId)
        // courseLayoutId is passed through even when null, which leaves it to the format whether a
        // null element appears in the output.
        encodeNullableSerializableElement(descriptor, 1, serializer<Int>(), value.courseLayoutId)
        encodeBooleanElement(descriptor, 2, value.isFromScorecard)
    }
}
