// Uses kotlinx.serialization's plugin-internal API.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.registration

import kotlinx.serialization.encoding.AbstractEncoder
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
 * Converts PlayerIdentifier to and from a one-element structure keyed player_id.
 */
internal object PlayerIdentifierSerializer : GeneratedSerializer<PlayerIdentifier> {
    public override val descriptor: SerialDescriptor

    /**
     * Builds the descriptor once, on first access. Its single element is required (false), and
     * index 0 is the index that deserialize and serialize use.
     */
    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.requests.CheckInRequest.Identifier.PlayerIdentifier",
                PlayerIdentifierSerializer, 1)
        serialDescriptor.addElement("player_id", false)
        descriptor = serialDescriptor
    }

    /**
     * player_id is a plain, non-nullable string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): PlayerIdentifier {
        val desc = descriptor
        var playerId: String? = null
        // Set to 1 once player_id has been decoded.
        var bitMask0: Int = 0
        val decoder1 = decoder.beginStructure(desc)
        var done0 = false
        while (!done0) {
            // Reads keys by index until -1 signals the end. An unexpected index raises
            // UnknownFieldException, and a second player_id replaces the first.
            val index = decoder1.decodeElementIndex(desc)
            when {
                (index == -1) -> done0 = true
                else -> when (index) {
                    0 -> {
                        playerId = decoder1.decodeStringElement(desc, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure before the presence check, so a missing key is reported only after
        // all input for this object is consumed.
        decoder1.endStructure(desc)
        // Throws when bit 0 is unset, so the !! on the next line never sees null.
        if (1 != (bitMask0 and 1)) throwMissingFieldException(bitMask0, 1, desc)
        return PlayerIdentifier(playerId = playerId!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerIdentifier) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Only structure encoders that are an AbstractEncoder are supported. Others fail with
        // ClassCastException.
        output as AbstractEncoder
        output.encodeStringElement(desc, 0, value.playerId)
        output.endStructure(desc)
    }

    /**
     * PlayerIdentifier has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
