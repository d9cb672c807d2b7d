// The built-in serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.RemovePlayers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes a RemovePlayers as three required elements: an int scorecardId at index 1 between the
 * strings eventListingId and scorecardParseId. The descriptor, childSerializers and the when
 * branches in deserialize must keep the same index order, because index 1 is read as an int and
 * indices 0 and 2 as strings. Decoding fills locals and a bit mask that the constructor receives.
 * Encoding hands the open structure to write$Self.
 */
object RemovePlayersSerializer : GeneratedSerializer<RemovePlayers> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Scorecard.RemovePlayers", this, 3).also { descriptor ->
            descriptor.addElement("eventListingId", isOptional = false)
            descriptor.addElement("scorecardId", isOptional = false)
            descriptor.addElement("scorecardParseId", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reordering these entries without also changing the descriptor and deserialize would
        // describe index 1 as a string while deserialize decodes it as an int.
        return arrayOf(StringSerializer, IntSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): RemovePlayers {
        val decoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        // Both string locals stay null and scorecardId stays 0 if their elements never arrive. The
        // mask, not these values, shows which elements were read.
        var field_0 = null as String?
        var field_1 = 0
        var field_2 = null as String?
        var decodingIndex = true
        // Example: input with eventListingId and scorecardParseId but no scorecardId sets bits 0
        // and 2, a mask of 1 + 4 = 5, and bit 1 stays clear.
        loop@ while (decodingIndex) {
            val decodedIndex = decoder.decodeElementIndex(descriptor)
            when(decodedIndex) {
                -1 -> decodingIndex = false
                0 -> {
                    bitMask0 = bitMask0 or (1 shl 0)
                    field_0 = decoder.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    bitMask0 = bitMask0 or (1 shl 1)
                    field_1 = decoder.decodeIntElement(descriptor, 1)
                }
                2 -> {
                    bitMask0 = bitMask0 or (1 shl 2)
                    field_2 = decoder.decodeStringElement(descriptor, 2)
                }
                else -> throw UnknownFieldException(decodedIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Serialization constructor: the seen mask lets it check required fields and apply defaults.
        @Suppress("UNCHECKED_CAST")
        return RemovePlayers (
            bitMask0,
            eventListingId = field_0,
            scorecardId = field_1,
            scorecardParseId = field_2,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: RemovePlayers) {
        val encoder = encoder.beginStructure(descriptor)
        // The same descriptor instance that beginStructure opened is passed to write$Self and to
        // endStructure.
        RemovePlayers.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
