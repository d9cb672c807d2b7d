/*
 * Converts ComposeScreens.Scorecard.UpdatePlayers, whose only element is the required Int
 * scorecardId at index 0, to and from a kotlinx.serialization format. Decoding reads that one
 * element, and if it never appeared it raises throwMissingFieldException with a golden mask of 1
 * before building the object. Encoding writes the Int straight into the structure. The
 * suppressions at the top allow this file to use library members that are otherwise hidden from
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ScorecardUpdatePlayersSerializer : GeneratedSerializer<ComposeScreens.Scorecard.UpdatePlayers> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeScreens.Scorecard.UpdatePlayers",
        generatedSerializer = this as GeneratedSerializer<*>,
        elementsCount = 1
    ).apply {
        // This is the single required element, whose index 0 is used by both decode and encode.
        addElement(name = "scorecardId", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Scorecard.UpdatePlayers {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        var seenFlag = 0
        // Zero fills the slot until the element is read, and an absent element is caught by the
        // mask check below.
        var scorecardId = 0

        while (loop) {
            // The decoder may only report index 0 or DECODE_DONE, and anything else raises
            // UnknownFieldException.
            when(val element = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                DECODE_DONE -> loop = false
                0 -> {
                    scorecardId = compositeDecoder.decodeIntElement(descriptor, 0)
                    // With one element a plain assignment is enough, so duplicates leave the flag
                    // at 1 and keep the last value read.
                    seenFlag = 1
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // Closes the structure opened above before validation and construction.
        compositeDecoder.endStructure(descriptor)
        // The seen-fields mask shows whether the required scorecardId was read
        if (seenFlag != 1) throwMissingFieldException(seenFlag, 1, descriptor)
        // Runs only after the check has confirmed seenFlag equals 1, and an empty input stops
        // earlier with a missing-field exception naming scorecardId.
        return ComposeScreens.Scorecard.UpdatePlayers(scorecardId)
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Scorecard.UpdatePlayers) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Writes the value at index 0, the same index that deserialize expects.
        compositeEncoder.encodeIntElement(descriptor, 0, value.scorecardId)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns an empty array because UpdatePlayers declares no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
