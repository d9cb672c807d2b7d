// Uses kotlinx.serialization's plugin-internal API.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.events.registration

import app.encoding.AbstractValueEncoder
import app.events.registration.CreateEventScorecardRequest.Entry.NewTeamEntry
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes NewTeamEntry under the serial name new-team with three elements: the nullable
 * team_name, the team_members list and the nullable starting_score_adjustment.
 */
internal object NewTeamSerializer : GeneratedSerializer<NewTeamEntry> {
    public override val descriptor: SerialDescriptor

    /**
     * All three elements are added as required, so the decoder must report even the nullable ones.
     * A null value is accepted, but an absent key is not.
     */
    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("new-team", NewTeamSerializer, 3)
        serialDescriptor.addElement("team_name", false)
        serialDescriptor.addElement("team_members", false)
        serialDescriptor.addElement("starting_score_adjustment", false)
        descriptor = serialDescriptor
    }

    /**
     * Nullable wrappers mirror the nullable fields at indices 0 and 2. Index 1 comes from
     * NewTeamEntry.serializers, the same array that deserialize and serialize index into.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
        CreateEventScorecardRequest.Entry.NewTeamEntry.serializers.get(1),
        IntSerializer.nullable)

    override fun deserialize(decoder: Decoder): NewTeamEntry {
        val desc = descriptor
        var teamName: String? = null
        var teamMembers: List<CreateEventScorecardRequest.Entry.NewTeamEntry.TeamMember>? = null
        var startingScoreAdjustment: Int? = null
        // Values 1, 2 and 4 mark indices 0, 1 and 2 as seen.
        var bitMask0: Int = 0
        val decoder1 = decoder.beginStructure(desc)
        val typeParams = CreateEventScorecardRequest.Entry.NewTeamEntry.serializers
        var done0 = false
        while (!done0) {
            val index = decoder1.decodeElementIndex(desc)
            when {
                (index == -1) -> done0 = true
                else -> when (index) {
                    0 -> {
                        // decodeNullableSerializableElement handles null itself, so the plain
                        // StringSerializer is passed, and the bit is set even when the value is
                        // null.
                        teamName = decoder1.decodeNullableSerializableElement(desc,
                            0,
                            StringSerializer,
                            teamName)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        teamMembers =
                            decoder1.decodeSerializableElement(desc, 1, typeParams[1], teamMembers)
                                as List<CreateEventScorecardRequest.Entry.NewTeamEntry.TeamMember>?
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        // Follows the same pattern as team_name: an explicit null leaves
                        // startingScoreAdjustment null but still counts as present.
                        startingScoreAdjustment = decoder1.decodeNullableSerializableElement(desc,
                            2,
                            IntSerializer,
                            startingScoreAdjustment)
                        bitMask0 = bitMask0 or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder1.endStructure(desc)
        // Example: input with team_name null and both other keys gives bitMask0 7 and passes.
        // Dropping team_members gives 5, and 5 and 7 is 5, so this throws.
        if (7 != (bitMask0 and 7)) throwMissingFieldException(bitMask0, 7, desc)
        // Only teamMembers needs !!, because the other two fields are nullable and are passed as
        // read.
        return NewTeamEntry(teamName = teamName,
            teamMembers = teamMembers!!,
            startingScoreAdjustment = startingScoreAdjustment)
    }

    override fun serialize(encoder: Encoder, value: NewTeamEntry) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val typeParams = CreateEventScorecardRequest.Entry.NewTeamEntry.serializers
        output.encodeNullableSerializableElement(desc, 0, StringSerializer, value.teamName)
        // If output is not an AbstractValueEncoder, the ClassCastException comes after team_name
        // has already been written.
        output as AbstractValueEncoder
        output.encodeSerializableElement(desc, 1,
            typeParams[1] as KSerializer<List<CreateEventScorecardRequest.Entry.NewTeamEntry.TeamMember>>,
            value.teamMembers)
        // A null adjustment is handed to the encoder as null, and whether it appears in the output
        // is up to the encoder.
        output.encodeNullableSerializableElement(desc, 2, IntSerializer, value.startingScoreAdjustment)
        output.endStructure(desc)
    }

    /**
     * NewTeamEntry is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
