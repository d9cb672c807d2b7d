/*
 * Converts FinalizeAddPlayersEventArgs to and from any kotlinx.serialization format as a
 * six-element structure. The first three elements are required strings, followed by a player list,
 * scorecard stats and a feature flag, whose serializers come from the class's own
 * `$childSerializers` table. The descriptor built in init fixes each element's name and index, and
 * childSerializers, serialize and deserialize all depend on that same 0 to 5 order. Encoding hands
 * element writing to the class's `write$Self`. Decoding accepts elements in whatever order the
 * input gives them and records each one in a bit mask that goes to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddPlayersEventArgs
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FinalizeAddPlayersEventArgsSerializer : GeneratedSerializer<FinalizeAddPlayersEventArgs> {
    public override val descriptor: SerialDescriptor

    init {
        // The element count of 6 must match the number of addElement calls below, and each call's
        // position becomes the index used by decodeElementIndex and by both child serializer
        // arrays.
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddPlayersEventArgs",
            this,
            6
        )
        // Passing false marks each element as required, so no element is treated as optional with
        // a default.
        pluginDescriptor.addElement("scorecardParseId", false)
        pluginDescriptor.addElement("eventListingId", false)
        pluginDescriptor.addElement("eventRoundId", false)
        pluginDescriptor.addElement("entryPlayersList", false)
        pluginDescriptor.addElement("eventScorecardStats", false)
        pluginDescriptor.addElement("startingScoresAllowed", false)
        descriptor = pluginDescriptor
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 3 to 5 come from the class table; the first three elements are plain
        // strings, so StringSerializer fills those slots directly.
        val childSerializers = FinalizeAddPlayersEventArgs.`$childSerializers`
        val entryPlayersListSerializer = childSerializers[3]
        val eventScorecardStatsSerializer = childSerializers[4]
        val startingScoresAllowedSerializer = childSerializers[5]
        val stringSerializer = StringSerializer
        // Array position must equal descriptor index, because the library looks up each element's
        // serializer by that index.
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            entryPlayersListSerializer,
            eventScorecardStatsSerializer,
            startingScoresAllowedSerializer
        )
    }

    public override fun serialize(encoder: Encoder, value: FinalizeAddPlayersEventArgs) {
        // Element writing is left to `write$Self` between beginStructure and endStructure;
        // omitting endStructure would leave the format's structure open.
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        FinalizeAddPlayersEventArgs.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): FinalizeAddPlayersEventArgs {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = FinalizeAddPlayersEventArgs.`$childSerializers`
        // Bit mask of the elements seen, with bit value 1 for index 0 up to 32 for index 5. An
        // input holding all six gives 63, and one lacking eventRoundId gives 59.
        var flag = 0
        var scorecardParseId: String? = null
        var eventListingId: String? = null
        var eventRoundId: String? = null
        var entryPlayersList: List<*>? = null
        var eventScorecardStats: EventScorecardStats? = null
        var startingScoresAllowed: EventFeatureFlag? = null
        var reading = true

        while (reading) {
            // Formats may deliver elements in any order; -1 means no elements remain.
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    scorecardParseId = input.decodeStringElement(descriptor, 0)
                    flag = flag or 1
                }
                1 -> {
                    eventListingId = input.decodeStringElement(descriptor, 1)
                    flag = flag or 2
                }
                2 -> {
                    eventRoundId = input.decodeStringElement(descriptor, 2)
                    flag = flag or 4
                }
                3 -> {
                    // The current value is passed so a format can merge a repeated element. The
                    // cast is needed because the child table is typed KSerializer<*>.
                    entryPlayersList = input.decodeSerializableElement(
                        descriptor,
                        3,
                        childSerializers[3],
                        entryPlayersList
                    ) as List<*>?
                    flag = flag or 8
                }
                4 -> {
                    eventScorecardStats = input.decodeSerializableElement(
                        descriptor,
                        4,
                        childSerializers[4],
                        eventScorecardStats
                    ) as EventScorecardStats?
                    flag = flag or 16
                }
                5 -> {
                    startingScoresAllowed = input.decodeSerializableElement(
                        descriptor,
                        5,
                        childSerializers[5],
                        startingScoresAllowed
                    ) as EventFeatureFlag?
                    flag = flag or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Any field never read reaches the constructor as null, and the mask lets the constructor
        // tell which ones were absent. The trailing null fills the constructor's last parameter.
        return FinalizeAddPlayersEventArgs(
            flag,
            scorecardParseId,
            eventListingId,
            eventRoundId,
            entryPlayersList,
            eventScorecardStats,
            startingScoresAllowed,
            null
        )
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
