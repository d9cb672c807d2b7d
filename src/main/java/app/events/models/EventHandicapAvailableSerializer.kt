/*
 * Serializer for Available values, which carry two required integers, starting_score and
 * training_round_count. deserialize records in a bitmask which keys arrived and passes that mask
 * with both values to Available's three-argument constructor, so presence checking happens there
 * rather than here. serialize writes both integers in descriptor order. The descriptor's serial
 * name, not the Kotlin class name, is what identifies the type.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EventHandicapAvailableSerializer : GeneratedSerializer<Available> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.events.models.EventHandicap.Available",
            this,
            2
        ).apply {
            // Both elements are registered as not optional, matching the unconditional writes in
            // serialize.
            addElement("starting_score", false)
            addElement("training_round_count", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): Available {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // One bit per key read; Available's constructor rejects an input that lacks either key.
        var seen = 0
        // Zero is only a placeholder until the key is read; the mask, not this value, tells a real
        // 0 from an absent key.
        var startingScore = 0
        var totalTrainingRoundCount = 0
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Bit 1 marks starting_score; a repeated key overwrites the value and leaves the
                // bit set.
                0 -> { startingScore = compositeDecoder.decodeIntElement(descriptor, 0); seen = seen or 1 }
                // Bit 2 marks training_round_count, so an input with both keys ends with seen
                // equal to 3.
                1 -> { totalTrainingRoundCount = compositeDecoder.decodeIntElement(descriptor, 1); seen = seen or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: an input holding only starting_score 72 produces Available(1, 72, 0).
        return Available(seen, startingScore, totalTrainingRoundCount)
    }

    override fun serialize(encoder: Encoder, value: Available) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.startingScore)
        // The property trainingRoundCount is written under the key training_round_count.
        compositeEncoder.encodeIntElement(descriptor, 1, value.trainingRoundCount)
        compositeEncoder.endStructure(descriptor)
    }
}
