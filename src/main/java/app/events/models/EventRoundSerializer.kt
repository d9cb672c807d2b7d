/*
 * Serializes an EventRound as a structure with one required element, round, delegated to Round's
 * own serializer. Decoding loops over element indexes until the decoder is done and rejects any
 * index other than 0. If round never appeared, it is reported as a missing field before the
 * EventRound is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object EventRoundSerializer : GeneratedSerializer<EventRound> {
    /**
     * The single element's name, round, is the key expected in the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRound") {
        element<Round>("round")
    }

    /**
     * One entry, matching element 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Round.serializer())

    override fun serialize(encoder: Encoder, value: EventRound) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, Round.serializer(), value.round)
        }
    }

    override fun deserialize(decoder: Decoder): EventRound = decoder.decodeStructure(descriptor) {
        var round: Round? = null

        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> round = decodeSerializableElement(descriptor, 0, Round.serializer(), round)
                else -> throw UnknownFieldException(index)
            }
        }

        // If no round element was read, the missing field is reported as a serialization exception.
        if (round == null) throwMissingFieldException(0, 1, descriptor)
        // Reaching this line means round was read, since the check above throws otherwise; the !!
        // only narrows the type.
        EventRound(round = round!!)
    }
}
