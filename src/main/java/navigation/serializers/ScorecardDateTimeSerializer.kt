/*
 * Converts ComposeScreens.Scorecard.DateTime to and from a structure with one required int
 * element, scorecardId. deserialize reads elements by index until the decoder reports the end,
 * storing scorecardId and setting the mask. It throws on any unknown index, and it throws a
 * missing-field error if scorecardId never arrived. serialize writes scorecardId at index 0 inside
 * a begun and ended structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ScorecardDateTimeSerializer : GeneratedSerializer<ComposeScreens.Scorecard.DateTime> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Scorecard.DateTime", this, 1).apply {
        addElement("scorecardId", false)
    }

    /**
     * The only entry is Int, matching element 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): ComposeScreens.Scorecard.DateTime {
        // Bit mask of the elements present in the input
        var seen = 0
        // The initial 0 is never returned as an id, because without scorecardId the check after
        // the loop throws.
        var scorecardId = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        scorecardId = decodeIntElement(descriptor, index)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // With scorecardId present, seen is 1, and 1 and 1 equals 1, so the check passes; an empty
        // structure leaves 0 and throws.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return ComposeScreens.Scorecard.DateTime(scorecardId)
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Scorecard.DateTime) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.scorecardId)
        }
    }
}
