/*
 * Encodes and decodes ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs, which holds nine
 * arguments: three strings, two lists, a stats object, a feature flag, an Int and a nullable Int.
 * The descriptor assigns each argument a fixed index and marks all nine as required. Serializers
 * for indices 3 to 6 come from the class's own $childSerializers array, and built-in String and
 * Int serializers cover the rest. deserialize loops over element indices, stores each decoded
 * value, sets its bit in a mask, then passes the mask and values to the constructor; serialize
 * wraps write$Self in a structure.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

@Suppress("DuplicatedCode", "UNCHECKED_CAST")
internal object FinalizeAddTeamsEventArgsSerializer : GeneratedSerializer<ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs> {
    /**
     * Every element is added with isOptional false, so each of the nine names is expected in the
     * input. The names follow the constructor's parameter order, which the mask bits below also
     * follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs", this, 9).apply {
        addElement("scorecardParseId", false)
        addElement("eventListingId", false)
        addElement("eventRoundId", false)
        addElement("entryPlayersList", false)
        addElement("entryTeamsList", false)
        addElement("eventScorecardStats", false)
        addElement("startingScoresAllowed", false)
        addElement("numTeamsOnScorecard", false)
        addElement("maxTeamSize", false)
    }


    /**
     * Slots 3 to 6 reuse the class's $childSerializers entries at the same indices, so the list,
     * stats and flag types are decided there. Slot 8 is the only nullable one, matching
     * maxTeamSize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs.`$childSerializers`
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            childSerializers[3],
            childSerializers[4],
            childSerializers[5],
            childSerializers[6],
            Int.serializer(),
            Int.serializer().nullable
        )
    }


    override fun deserialize(decoder: Decoder): ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs {
        val serialDesc: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc)
        // Fetched here so the cases for indices 3 to 6 decode with the same serializers that
        // childSerializers reports.
        val childSerializers = ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs.`$childSerializers`
        var scorecardParseId: String? = null
        var eventListingId: String? = null
        var eventRoundId: String? = null
        // List element types are given by the class's own child serializers
        var entryPlayersList: List<Nothing>? = null
        var entryTeamsList: List<Nothing>? = null
        var eventScorecardStats: EventScorecardStats? = null
        var startingScoresAllowed: EventScorecardFeatures.EventFeatureFlag? = null
        // Int cannot start as null, so an absent numTeamsOnScorecard leaves 0 here. Only bit 128
        // of the mask tells whether it was actually decoded.
        var numTeamsOnScorecard: Int = 0
        var maxTeamSize: Int? = null

        // Each index i sets bit 2^i, so when all nine elements arrive the mask is 511 (bits 0 to
        // 8).
        var seenElements: Int = 0
        var endFlag = true
        while(endFlag) {
            val index: Int = compositeDecoder.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> endFlag = false
                0 -> {
                    scorecardParseId = compositeDecoder.decodeStringElement(serialDesc, 0)
                    seenElements = seenElements or 1
                }
                1 -> {
                    eventListingId = compositeDecoder.decodeStringElement(serialDesc, 1)
                    seenElements = seenElements or 2
                }
                2 -> {
                    eventRoundId = compositeDecoder.decodeStringElement(serialDesc, 2)
                    seenElements = seenElements or 4
                }
                3 -> {
                    // These decodes pass the element serializer as KSerializer<Any?> and cast the
                    // result back to the variable's type, which is why the object suppresses
                    // UNCHECKED_CAST.
                    entryPlayersList = compositeDecoder.decodeSerializableElement(
                        serialDesc, 3, childSerializers[3] as KSerializer<Any?>, entryPlayersList
                    ) as List<Nothing>?
                    seenElements = seenElements or 8
                }
                4 -> {
                    entryTeamsList = compositeDecoder.decodeSerializableElement(
                        serialDesc, 4, childSerializers[4] as KSerializer<Any?>, entryTeamsList
                    ) as List<Nothing>?
                    seenElements = seenElements or 16
                }
                5 -> {
                    eventScorecardStats = compositeDecoder.decodeSerializableElement(
                        serialDesc, 5, childSerializers[5] as KSerializer<Any?>, eventScorecardStats
                    ) as EventScorecardStats?
                    seenElements = seenElements or 32
                }
                6 -> {
                    startingScoresAllowed = compositeDecoder.decodeSerializableElement(
                        serialDesc, 6, childSerializers[6] as KSerializer<Any?>, startingScoresAllowed
                    ) as EventScorecardFeatures.EventFeatureFlag?
                    seenElements = seenElements or 64
                }
                7 -> {
                    // Read with the primitive decodeIntElement, unlike maxTeamSize at index 8,
                    // which goes through the nullable wrapper so that an explicit null is
                    // accepted.
                    numTeamsOnScorecard = compositeDecoder.decodeIntElement(serialDesc, 7)
                    seenElements = seenElements or 128
                }
                8 -> {
                    maxTeamSize = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, Int.serializer(), maxTeamSize)
                    seenElements = seenElements or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }


        compositeDecoder.endStructure(serialDesc)
        // The constructor receives the mask together with all nine values, some possibly still
        // null or 0. The trailing null marker only selects this deserialization constructor
        // overload.
        return ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs(seenElements, scorecardParseId, eventListingId, eventRoundId, entryPlayersList, entryTeamsList, eventScorecardStats, startingScoresAllowed, numTeamsOnScorecard, maxTeamSize, null as SerializationConstructorMarker?)
    }


    override fun serialize(encoder: Encoder, value: ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeOutput: CompositeEncoder = encoder.beginStructure(serialDesc)
        // write$Self emits the elements, and it must run after beginStructure and before
        // endStructure so they are framed as one object.
        ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs.`write$Self`(value, compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
