// Uses kotlinx.serialization's plugin-internal API.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.events.registration

import app.encoding.AbstractValueEncoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes CreateEventScorecardRequest as a three-element structure: the round_id string,
 * the entries list and the starting_hole_index int, at indices 0, 1 and 2.
 */
internal object CreateEventScorecardRequestSerializer :
    GeneratedSerializer<CreateEventScorecardRequest> {
    public override val descriptor: SerialDescriptor

    /**
     * Builds the descriptor once, when the object is first used. The count 3 must equal the number
     * of addElement calls, and false marks every element as required.
     */
    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.requests.CreateEventScorecardRequest",
                CreateEventScorecardRequestSerializer, 3)
        serialDescriptor.addElement("round_id", false)
        serialDescriptor.addElement("entries", false)
        serialDescriptor.addElement("starting_hole_index", false)
        descriptor = serialDescriptor
    }

    /**
     * Element serializers in index order. Index 1 comes from the same
     * CreateEventScorecardRequest.serializers array that deserialize and serialize use, so all
     * three agree on the list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, CreateEventScorecardRequest.serializers[1], IntSerializer)

    override fun deserialize(decoder: Decoder): CreateEventScorecardRequest {
        val desc = descriptor
        // Bit n is set when element n is read, so 7 means all three were seen.
        var bitMask0: Int = 0
        var roundId: String? = null
        var entries: List<CreateEventScorecardRequest.Entry>? = null
        // Placeholder only, because the bitmask check below guarantees it was overwritten.
        var startingHoleIndex: Int = 0
        val decoder1 = decoder.beginStructure(desc)
        val typeParams = CreateEventScorecardRequest.serializers
        var done0 = false
        while (!done0) {
            // Loops until the decoder reports -1. Elements may arrive in any order, and an index
            // outside 0..2 throws UnknownFieldException.
            val index = decoder1.decodeElementIndex(desc)
            when {
                (index == -1) -> done0 = true
                else -> when (index) {
                    0 -> {
                        roundId = decoder1.decodeStringElement(desc, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        // Passes the list already read, if any, so a repeated entries element is
                        // decoded against the earlier value.
                        entries = decoder1.decodeSerializableElement(desc, 1, typeParams[1], entries)
                            as List<CreateEventScorecardRequest.Entry>?
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        startingHoleIndex = decoder1.decodeIntElement(desc, 2)
                        bitMask0 = bitMask0 or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder1.endStructure(desc)
        // Example: if starting_hole_index is absent, bitMask0 is 3, and 3 and 7 is 3, not 7, so
        // this throws and names the missing element.
        if (7 != (bitMask0 and 7)) throwMissingFieldException(bitMask0, 7, desc)
        return CreateEventScorecardRequest(roundId = roundId!!,
            entries = entries!!,
            startingHoleIndex = startingHoleIndex)
    }

    override fun serialize(encoder: Encoder, value: CreateEventScorecardRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val typeParams = CreateEventScorecardRequest.serializers
        // The writes below depend on this cast, and a structure encoder of another type throws
        // ClassCastException here.
        output as AbstractValueEncoder
        output.encodeStringElement(desc, 0, value.roundId)
        output.encodeSerializableElement(desc, 1,
            typeParams[1] as KSerializer<List<CreateEventScorecardRequest.Entry>>, value.entries)
        // AbstractValueEncoder's indexed call takes the index first and the descriptor last.
        output.encodeIndexedInt(2, value.startingHoleIndex, desc)
        output.endStructure(desc)
    }

    /**
     * Empty because the request type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
