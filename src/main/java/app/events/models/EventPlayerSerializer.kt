/*
 * Serializers for Player2 and its EventPlayer.Status, under the serial name of EventPlayer.Player.
 * EventPlayerSerializer walks the decoder's element indices and stores each value in a local,
 * marking a bit in a mask. It then rejects input that lacks any required key and fills a missing
 * status with UNKNOWN. Encoding writes every element in index order except status, which is
 * dropped when it equals UNKNOWN unless the format encodes defaults. EventPlayerStatusSerializer
 * maps enum constants to fixed serial names by position, so the order of EventPlayer.Status
 * constants and the serialNames array must match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventPlayer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EventPlayerSerializer : GeneratedSerializer<Player2> {
    /**
     * photo_url and division_preference are nullable but not optional. Their keys must be present,
     * possibly with null, while status is the only element that may be absent.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventPlayer.Player") {
        element("name", String.serializer().descriptor, isOptional = false)
        element("photo_url", String.serializer().nullable.descriptor, isOptional = false)
        element("status", EventPlayerStatusSerializer.descriptor, isOptional = true)
        element("division_preference", String.serializer().nullable.descriptor, isOptional = false)
        element("player_id", String.serializer().descriptor, isOptional = false)
    }

    /**
     * One serializer per element, in descriptor order; the private status serializer here is the
     * same object used by the descriptor and by the decode and encode paths.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer().nullable,
            EventPlayerStatusSerializer,
            String.serializer().nullable,
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): Player2 {
        val descriptor = descriptor
        // Bits 0x1 through 0x10 mark name, photo_url, status, division_preference and player_id,
        // in that order.
        var seen = 0
        var name: String? = null
        var photoUrl: String? = null
        var status: EventPlayer.Status? = null
        var divisionPreference: String? = null
        var playerId: String? = null
        var doReset = true
        decoder.decodeStructure(descriptor) {
            while (doReset) {
                val elementRead = decodeElementIndex(descriptor)
                when (elementRead) {
                    0x0 -> {
                        name = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    0x1 -> {
                        photoUrl =
                            decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                photoUrl
                            )
                        seen = seen or 0x2
                    }
                    0x2 -> {
                        // Unlike the nullable elements, status goes through
                        // decodeSerializableElement, so it is decoded as a non-null value; only an
                        // absent key leads to UNKNOWN.
                        status =
                            decodeSerializableElement(
                                descriptor,
                                2,
                                EventPlayerStatusSerializer,
                                status
                            )
                        seen = seen or 0x4
                    }
                    0x3 -> {
                        divisionPreference =
                            decodeNullableSerializableElement(
                                descriptor,
                                3,
                                String.serializer(),
                                divisionPreference
                            )
                        seen = seen or 0x8
                    }
                    0x4 -> {
                        playerId = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }

                    CompositeDecoder.DECODE_DONE -> {
                        doReset = false
                    }

                    else -> {
                        throw UnknownFieldException(elementRead)
                    }
                }
            }
        }
        // Every element except "status" is required
        if (27 != (seen and 27)) {
            // Mask 27 is 0x1 | 0x2 | 0x8 | 0x10. For example, input lacking player_id gives seen =
            // 0xF (15), and 15 and 27 = 11, so decoding fails.
            throwMissingFieldException(seen, 27, descriptor)
        }
        // name and playerId are non-null after the mask check; photoUrl and divisionPreference
        // pass through as decoded, possibly null.
        return Player2(name!!, photoUrl, status ?: EventPlayer.Status.UNKNOWN, divisionPreference, playerId!!)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun serialize(encoder: Encoder, value: Player2) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            // Written even when null, because the descriptor marks photo_url as required.
            encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.photoUrl
            )
            // Skipping UNKNOWN mirrors the decode default, so a player with UNKNOWN status
            // round-trips through an absent key.
            if (shouldEncodeElementDefault(descriptor, 2) || value.status != EventPlayer.Status.UNKNOWN) {
                encodeSerializableElement(
                    descriptor,
                    2,
                    EventPlayerStatusSerializer,
                    value.status
                )
            }
            encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.divisionPreference
            )
            encodeStringElement(descriptor, 4, value.playerId)
        }
    }
}

// Enum serializer that maps each status to its serial name; a null name falls back to the constant's name
@OptIn(InternalSerializationApi::class)
private object EventPlayerStatusSerializer : KSerializer<EventPlayer.Status> {
    /**
     * Constants in declaration order; position i here is both the descriptor element index and the
     * ordinal.
     */
    private val values = EventPlayer.Status.values()
    /**
     * Matched to values by position. Any constant beyond the sixth would also get its own name,
     * since getOrNull returns null there. For example, values[0] is written as "playing".
     */
    private val serialNames =
        arrayOf("playing", "must-complete-previous-round", "finished", "checked-in", "not-checked-in", null)

    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventPlayer.Status", SerialKind.ENUM) {
            // Each constant becomes an element with an empty object descriptor named after it, the
            // form kotlinx enum descriptors use.
            values.forEachIndexed { index, status ->
                val elementName = serialNames.getOrNull(index) ?: status.name
                element(
                    elementName,
                    buildSerialDescriptor(
                        "com.fenvilin.android.networking.api.events.models.EventPlayer.Status.$elementName",
                        StructureKind.OBJECT
                    )
                )
            }
        }

    override fun deserialize(decoder: Decoder): EventPlayer.Status {
        // decodeEnum returns the element index of the matched name, which equals the ordinal
        // because elements follow the order of values.
        val index = decoder.decodeEnum(descriptor)
        // Guards against an index outside values, reporting the index and the number of constants.
        if (index !in values.indices) {
            throw SerializationException(
                "$index is not among valid ${descriptor.serialName} enum values, values size is ${values.size}"
            )
        }
        return values[index]
    }

    override fun serialize(encoder: Encoder, value: EventPlayer.Status) {
        // The ordinal is the element index, so the format writes that element's name; for example,
        // the third constant is written as "finished".
        encoder.encodeEnum(descriptor, value.ordinal)
    }
}
