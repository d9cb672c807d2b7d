/*
 * Serializes UnknownPlayerDetails as a structure with a single required player_details element,
 * handled by PlayerTypeSerializer. deserialize loops until the decoder reports it is done, records
 * whether player_details was seen, and throws if it was not. serialize writes that one element.
 */
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityRoundEntryUnknownSerializer : GeneratedSerializer<UnknownPlayerDetails> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fenvilin.android.networking.api.feed.models.community.CommunityRoundEntry.Unknown"
    ) {
        // This uses PlayerTypeSerializer's descriptor, and childSerializers, deserialize and
        // serialize also use that serializer for index 0.
        element("player_details", PlayerTypeSerializer.descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PlayerTypeSerializer
    )

    override fun deserialize(decoder: Decoder): UnknownPlayerDetails {
        val dec = decoder.beginStructure(descriptor)
        var seen = 0
        var playerDetails: PlayerDetails? = null
        var reading = true
        while (reading) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> reading = false
                0 -> {
                    playerDetails = dec.decodeSerializableElement(descriptor, 0, PlayerTypeSerializer, playerDetails)
                    // seen is assigned 1 rather than or-ed because there is only one element, so a
                    // repeated key still leaves seen at 1.
                    seen = 1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // player_details is required
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // Reached only when player_details was read, so playerDetails is non-null. For example, an
        // empty object leaves seen at 0 and throws above.
        return UnknownPlayerDetails(playerDetails!!)
    }

    override fun serialize(encoder: Encoder, value: UnknownPlayerDetails) {
        val enc = encoder.beginStructure(descriptor)
        // The single element is always written, matching its required status on decode.
        enc.encodeSerializableElement(descriptor, 0, PlayerTypeSerializer, value.playerDetails)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
