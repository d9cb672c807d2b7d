/*
 * Converts the Scorecard Notes destination to and from a two-element structure, with an Int
 * scorecardId at index 0 and a nullable String holeName at index 1. deserialize reads elements in
 * whatever order decodeElementIndex reports until DECODE_DONE, then builds Notes, and serialize
 * always writes both in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.Notes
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
internal object ScorecardNotesSerializer : GeneratedSerializer<Notes> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Scorecard.Notes", this, 2).apply {
        addElement("scorecardId", false)
        addElement("holeName", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<Int>(),
        serializer<String>().nullable,
    )

    override fun deserialize(decoder: Decoder): Notes = decoder.decodeStructure(descriptor) {
        // Neither element is checked after the loop, so missing input yields scorecardId 0 and
        // holeName null; for example, an empty structure decodes as Notes(scorecardId = 0,
        // holeName = null).
        var scorecardId = 0
        var holeName: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> scorecardId = decodeIntElement(descriptor, 0)
                // An explicit null in the input decodes to a null holeName, the same result as
                // leaving the element out.
                1 -> holeName = decodeNullableSerializableElement(descriptor, 1, serializer<String>(), holeName)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        Notes(
            scorecardId = scorecardId,
            holeName = holeName,
        )
    }


    override fun serialize(encoder: Encoder, value: Notes) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.scorecardId)
        // A null holeName is still handed to the encoder, so whether the element appears in the
        // output is left to the format.
        encodeNullableSerializableElement(descriptor, 1, serializer<String>(), value.holeName)
    }
}
