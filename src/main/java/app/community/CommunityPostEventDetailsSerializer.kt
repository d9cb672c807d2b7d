/*
 * Maps CommunityPostEventDetails to and from five required elements: listing id, name, round
 * number, leaderboard URL and event type. deserialize reads elements in whatever order the decoder
 * gives and marks each with a bit in seen. It throws for an unknown index, or, after the structure
 * ends, for any unset bit. serialize writes the five elements in index order and skips no
 * defaults. The descriptor's element order ties together the indices used in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import app.community.CommunityPostEventDetails.EventType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityPostEventDetailsSerializer : GeneratedSerializer<CommunityPostEventDetails> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvilin.android.networking.api.feed.models.community.CommunityPostEventDetails"
    ) {
        // Element names are the wire keys; for example, eventListingId is read from
        // event_listing_id.
        element("event_listing_id", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("round_number", Int.serializer().descriptor, isOptional = false)
        element("leaderboard_url", String.serializer().descriptor, isOptional = false)
        // event_type is handled by the serializer of the nested
        // CommunityPostEventDetails.EventType type, which is used again at index 4 in both
        // directions.
        element("event_type", EventType.serializer().descriptor, isOptional = false)
    }

    /**
     * Entries must follow the descriptor's index order, one serializer per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        EventType.serializer(),
    )

    override fun deserialize(decoder: Decoder): CommunityPostEventDetails {
        val dec = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4, 8 and 0x10 mark indices 0 to 4, so 0x1f means all five were read.
        var seen = 0
        var eventListingId: String? = null
        var name: String? = null
        // The starting 0 never reaches the result by itself: if round_number is absent, bit 4
        // stays clear and the check below throws.
        var roundNumber = 0
        var leaderboardUrl: String? = null
        var eventType: EventType? = null
        var reading = true
        while (reading) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> reading = false
                0 -> {
                    eventListingId = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    roundNumber = dec.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    leaderboardUrl = dec.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    eventType = dec.decodeSerializableElement(descriptor, 4, EventType.serializer(), eventType)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((seen and 0x1f) != 0x1f) throwMissingFieldException(seen, 0x1f, descriptor)
        // Example: a missing round_number gives seen 0x1b, and 0x1b and 0x1f is 0x1b, so the check
        // above throws. Past the check, every !! holds.
        return CommunityPostEventDetails(eventListingId!!, name!!, roundNumber, leaderboardUrl!!, eventType!!)
    }

    /**
     * All five elements are written each time, so the output always carries round_number, even
     * when it is 0.
     */
    override fun serialize(encoder: Encoder, value: CommunityPostEventDetails) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.eventListingId)
        enc.encodeStringElement(descriptor, 1, value.name)
        enc.encodeIntElement(descriptor, 2, value.roundNumber)
        enc.encodeStringElement(descriptor, 3, value.leaderboardUrl)
        enc.encodeSerializableElement(descriptor, 4, EventType.serializer(), value.eventType)
        enc.endStructure(descriptor)
    }

    /**
     * The class is not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
