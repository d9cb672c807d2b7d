/*
 * Converts Scorecard.SelectAddPlayersEventArgs to and from an eleven-element structure. It mixes
 * an Int id, four strings, four booleans, an EventScorecardStats, an EventFeatureFlag and a
 * nullable Int maxTeamSize. Every element is required, so a full decode sets all eleven mask bits,
 * 2047 in total. The elements at indices 7 and 8 take their serializers from the class's own
 * `$childSerializers` table, which both childSerializers and deserialize index by element
 * position; the rest use library primitives. Decoding fills nullable locals and a mask, then calls
 * the mask-taking constructor, while encoding runs the class's `write$Self` helper.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.SelectAddPlayersEventArgs
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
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
import kotlinx.serialization.internal.StringSerializer

object SelectAddPlayersEventArgsSerializer : GeneratedSerializer<SelectAddPlayersEventArgs> {

        /**
         * The element indices 0 to 10 fixed here decide the bit each field sets in deserialize (1
         * shl index) and the slot read from the child serializer tables.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "com.fenvilin.android.navigation.ComposeScreens.Scorecard.SelectAddPlayersEventArgs",
            generatedSerializer = this,
            elementsCount = 11
        ).apply {
            addElement("scorecardId", isOptional = false)
            addElement("scorecardParseId", isOptional = false)
            addElement("eventListingId", isOptional = false)
            addElement("eventRoundId", isOptional = false)
            addElement("eventPoolId", isOptional = false)
            addElement("isLeague", isOptional = false)
            addElement("isRegistrationRequired", isOptional = false)
            addElement("eventScorecardStats", isOptional = false)
            addElement("startingScoresAllowed", isOptional = false)
            addElement("isTeams", isOptional = false)
            addElement("maxTeamSize", isOptional = false)
        }

        /**
         * Each position in this array must equal the descriptor index. Entries 7 and 8 reuse the
         * class table at those same positions, and only maxTeamSize at 10 is wrapped as nullable.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val serializers = SelectAddPlayersEventArgs.`$childSerializers`
            return arrayOf(
                IntSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                BooleanSerializer,
                BooleanSerializer,
                serializers[7],
                serializers[8],
                BooleanSerializer,
                IntSerializer.nullable,
            )
        }

        override fun deserialize(decoder: Decoder): SelectAddPlayersEventArgs {
            val serializers = SelectAddPlayersEventArgs.`$childSerializers`
            var bitMask0 = 0
            var scorecardId: Int = 0
            // The string locals start as null because they have no value until their element is
            // read. decodeStringElement returns a non-null String, so a null reaching the
            // constructor means the element was absent and its mask bit is clear.
            var scorecardParseId: String? = null
            var eventListingId: String? = null
            var eventRoundId: String? = null
            var eventPoolId: String? = null
            var isLeague: Boolean = false
            var isRegistrationRequired: Boolean = false
            var eventScorecardStats: EventScorecardStats? = null
            var startingScoresAllowed: EventFeatureFlag? = null
            var isTeams: Boolean = false
            var maxTeamSize: Int? = null
            var flag: Boolean = true
            decoder.decodeStructure(descriptor) {
                while (flag) {
                    // Example: input missing only isTeams yields 2047 minus 512, that is 1535.
                    // This leaves bit 512 clear for the constructor's required-field check.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> flag = false
                        0 -> {
                            scorecardId = decodeIntElement(descriptor, index)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            scorecardParseId = decodeStringElement(descriptor, index)
                            bitMask0 = bitMask0 or 2
                        }
                        2 -> {
                            eventListingId = decodeStringElement(descriptor, index)
                            bitMask0 = bitMask0 or 4
                        }
                        3 -> {
                            eventRoundId = decodeStringElement(descriptor, index)
                            bitMask0 = bitMask0 or 8
                        }
                        4 -> {
                            eventPoolId = decodeStringElement(descriptor, index)
                            bitMask0 = bitMask0 or 16
                        }
                        5 -> {
                            isLeague = decodeBooleanElement(descriptor, index)
                            bitMask0 = bitMask0 or 32
                        }
                        6 -> {
                            isRegistrationRequired = decodeBooleanElement(descriptor, index)
                            bitMask0 = bitMask0 or 64
                        }
                        7 -> {
                            // serializers[index] here is class table entry 7. The cast turns its
                            // star-projected result into EventScorecardStats?, and the current
                            // value is passed as the previous value.
                            eventScorecardStats = decodeSerializableElement(descriptor, index, serializers[index], eventScorecardStats) as EventScorecardStats?
                            bitMask0 = bitMask0 or 128
                        }
                        8 -> {
                            // This uses the same pattern with class table entry 8, cast to
                            // EventFeatureFlag?.
                            startingScoresAllowed = decodeSerializableElement(descriptor, index, serializers[index], startingScoresAllowed) as EventFeatureFlag?
                            bitMask0 = bitMask0 or 256
                        }
                        9 -> {
                            isTeams = decodeBooleanElement(descriptor, index)
                            bitMask0 = bitMask0 or 512
                        }
                        10 -> {
                            // maxTeamSize is required but nullable, so an explicit null sets bit
                            // 1024 just as a number does.
                            maxTeamSize = decodeNullableSerializableElement(descriptor, index, IntSerializer, maxTeamSize)
                            bitMask0 = bitMask0 or 1024
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The seen-fields mask goes to the generated constructor, which checks required fields.
            return SelectAddPlayersEventArgs(
                bitMask0,
                scorecardId,
                scorecardParseId,
                eventListingId,
                eventRoundId,
                eventPoolId,
                isLeague,
                isRegistrationRequired,
                eventScorecardStats,
                startingScoresAllowed,
                isTeams,
                maxTeamSize,
                null,
            )
        }

        /**
         * Field writing is left to SelectAddPlayersEventArgs.`write$Self`. The descriptor here
         * supplies the element names and indices it writes against.
         */
        override fun serialize(encoder: Encoder, value: SelectAddPlayersEventArgs) {
            encoder.encodeStructure(descriptor) { SelectAddPlayersEventArgs.`write$Self`(value, this, descriptor) }
        }
    }
