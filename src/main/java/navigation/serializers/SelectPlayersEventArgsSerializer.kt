/*
 * Converts the SelectPlayersEventArgs route, thirteen named event and course fields, to and from
 * kotlinx.serialization's encoded form. The descriptor fixes each field's index, and
 * childSerializers supplies one serializer per index in that same order. Deserialize dispatches on
 * the index the decoder reports, storing the value and setting the bit for that index in a mask.
 * The mask and all collected values then go, in descriptor order, to a SelectPlayersEventArgs
 * constructor, while serialize hands writing to a function on that class.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayersEventArgs
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SelectPlayersEventArgsSerializer : GeneratedSerializer<SelectPlayersEventArgs> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayersEventArgs",
        this,
        13
    ).apply {
        // Every element is added with isOptional false, and the order of these calls defines
        // indices 0 to 12, which are used in both directions.
        addElement("eventListingId", false)
        addElement("eventRoundId", false)
        addElement("eventRoundNumber", false)
        addElement("eventPoolId", false)
        addElement("isLeague", false)
        addElement("isRegistrationRequired", false)
        addElement("courseId", false)
        addElement("layoutId", false)
        addElement("eventName", false)
        addElement("leagueName", false)
        addElement("playFormat", false)
        addElement("eventScorecardStats", false)
        addElement("maxTeamSize", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Indices 10 and 11 reuse the class's own serializers, matching what deserialize uses for
        // playFormat and eventScorecardStats.
        val serializers = SelectPlayersEventArgs.`$childSerializers`
        // leagueName (9) and maxTeamSize (12) are the only nullable entries; the rest are non-null
        // built-ins.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer().nullable,
            serializers[10],
            serializers[11],
            Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): SelectPlayersEventArgs {
        val beginStructure = decoder.beginStructure(descriptor)
        val array = SelectPlayersEventArgs.`$childSerializers`
        // Reference-typed fields start as null and stay null if their key never appears.
        var leagueName: String? = null
        var playFormat: PlayFormat? = null
        var eventScorecardStats: EventScorecardStats? = null
        var eventListingId: String? = null
        var eventRoundId: String? = null
        var maxTeamSize: Int? = null
        var eventPoolId: String? = null
        var eventName: String? = null
        // The loop ends when the decoder returns -1, which clears z.
        var z = true
        // Bit n is set when element n is read; for example, eventListingId and courseId alone give
        // 1 or 64 = 65, and all thirteen give 8191.
        var seenFields = 0
        // Primitive fields default to 0 or false when absent, so the mask, not the value, tells a
        // real 0 from a missing one.
        var eventRoundNumber = 0
        var isLeague = false
        var isRegistrationRequired = false
        var courseId = 0
        var layoutId = 0
        while (z) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            // Any index outside 0 to 12 throws UnknownFieldException, which ends decoding.
            when (decodeElementIndex) {
                -1 -> z = false
                0 -> {
                    eventListingId = beginStructure.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }

                1 -> {
                    eventRoundId = beginStructure.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }

                2 -> {
                    eventRoundNumber = beginStructure.decodeIntElement(descriptor, 2)
                    seenFields = seenFields or 4
                }

                3 -> {
                    eventPoolId = beginStructure.decodeStringElement(descriptor, 3)
                    seenFields = seenFields or 8
                }

                4 -> {
                    isLeague = beginStructure.decodeBooleanElement(descriptor, 4)
                    seenFields = seenFields or 16
                }

                5 -> {
                    isRegistrationRequired = beginStructure.decodeBooleanElement(descriptor, 5)
                    seenFields = seenFields or 32
                }

                6 -> {
                    courseId = beginStructure.decodeIntElement(descriptor, 6)
                    seenFields = seenFields or 64
                }

                7 -> {
                    layoutId = beginStructure.decodeIntElement(descriptor, 7)
                    seenFields = seenFields or 128
                }

                8 -> {
                    eventName = beginStructure.decodeStringElement(descriptor, 8)
                    seenFields = seenFields or 256
                }

                9 -> {
                    // This nullable element decodes either a null or a String, passing the earlier
                    // value for a repeated key.
                    leagueName = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        leagueName
                    )
                    seenFields = seenFields or 512
                }

                // decodeSerializableElement uses the class's serializer at index 10, the same one
                // childSerializers reports.
                10 -> {
                    playFormat = beginStructure.decodeSerializableElement(
                        descriptor,
                        10,
                        array[10],
                        playFormat
                    ) as PlayFormat
                    seenFields = seenFields or 1024
                }

                11 -> {
                    eventScorecardStats = beginStructure.decodeSerializableElement(
                        descriptor,
                        11,
                        array[11],
                        eventScorecardStats
                    ) as EventScorecardStats
                    seenFields = seenFields or 2048
                }

                12 -> {
                    // Like leagueName, maxTeamSize may decode as null while still setting its bit,
                    // 4096.
                    maxTeamSize = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        Int.serializer(),
                        maxTeamSize
                    )
                    seenFields = seenFields or 4096
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure is called only after the loop finishes normally; an exception inside the
        // loop skips it.
        beginStructure.endStructure(descriptor)
        // The arguments are the mask, then the values in descriptor order, then a trailing null;
        // reordering them here would put values into the wrong fields.
        return SelectPlayersEventArgs(
            seenFields,
            eventListingId,
            eventRoundId,
            eventRoundNumber,
            eventPoolId,
            isLeague,
            isRegistrationRequired,
            courseId,
            layoutId,
            eventName,
            leagueName,
            playFormat,
            eventScorecardStats,
            maxTeamSize,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: SelectPlayersEventArgs) {
        val beginStructure = encoder.beginStructure(descriptor)
        // Writing is left to a function on the class, called between beginStructure and
        // endStructure.
        SelectPlayersEventArgs.`write$Self$fenvilin_freeRelease`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Uses the interface default; no type-parameter serializers are supplied here.
        return super.typeParametersSerializers()
    }
}
