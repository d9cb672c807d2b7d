// Uses kotlinx.serialization's plugin-internal API.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.registration

import app.encoding.AbstractValueEncoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializes a team member as a one-element structure holding its event_registrant_id string.
 */
internal object TeamMemberSerializer :
    GeneratedSerializer<CreateEventScorecardRequest.Entry.NewTeamEntry.TeamMember> {
    public override val descriptor: SerialDescriptor

    /**
     * The element count 1 matches the single addElement call, and the key is required.
     */
    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.requests.CreateEventScorecardRequest.Entry.NewTeamEntry.TeamMember",
                TeamMemberSerializer,
                1)
        serialDescriptor.addElement("event_registrant_id", false)
        descriptor = serialDescriptor
    }

    /**
     * The only child serializer, for the string id at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): CreateEventScorecardRequest.Entry.NewTeamEntry.TeamMember {
        val desc = descriptor
        var eventRegistrantId: String? = null
        var bitMask0: Int = 0
        val decoder1 = decoder.beginStructure(desc)
        var done0 = false
        // Reads keys until -1. Only index 0 is known, and any other index throws
        // UnknownFieldException.
        while (!done0) {
            val index = decoder1.decodeElementIndex(desc)
            when {
                (index == -1) -> done0 = true
                else -> when (index) {
                    0 -> {
                        // Bit 0 records the read, and a repeated key overwrites the earlier id.
                        eventRegistrantId = decoder1.decodeStringElement(desc, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder1.endStructure(desc)
        // With no id in the input, bitMask0 is 0, and 1 and 0 is 0, not 1, so a missing-field
        // error is thrown before the object is built.
        if (1 != (bitMask0 and 1)) throwMissingFieldException(bitMask0, 1, desc)
        return CreateEventScorecardRequest.Entry.NewTeamEntry.TeamMember(
            eventRegistrantId = eventRegistrantId!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: CreateEventScorecardRequest.Entry.NewTeamEntry.TeamMember
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // The identifier serializers cast to AbstractEncoder, but this one requires
        // AbstractValueEncoder, and any other structure encoder throws ClassCastException.
        output as AbstractValueEncoder
        output.encodeStringElement(desc, 0, value.eventRegistrantId)
        // Closes the structure opened above, so each serialize call opens and closes exactly one.
        output.endStructure(desc)
    }

    /**
     * TeamMember takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
