// The built-in serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Event.Details
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts a Details value to and from any kotlinx.serialization format as a structure with one
 * required string element, eventListingId. The descriptor fixes the serial name and element order,
 * and childSerializers lists the element serializers in that same order. deserialize reads
 * elements in whatever order the decoder reports them and marks each one in a bit mask. serialize
 * opens the structure, lets the type's write$Self fill it and then closes it.
 */
object EventDetailsSerializer : GeneratedSerializer<Details> {
    /**
     * The count of 1 must match the addElement calls below. Passing this lets the descriptor reach
     * element descriptors through childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Event.Details", this, 1).also { descriptor ->
            descriptor.addElement("eventListingId", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): Details {
        val decoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        // Stays null if eventListingId never arrives, and the constructor then sees bit 0 clear in
        // the mask.
        var field_0 = null as String?
        var decodingIndex = true
        loop@ while (decodingIndex) {
            val decodedIndex = decoder.decodeElementIndex(descriptor)
            // -1 means no elements remain, and any index other than 0 ends decoding with
            // UnknownFieldException.
            when(decodedIndex) {
                -1 -> decodingIndex = false
                0 -> {
                    bitMask0 = bitMask0 or (1 shl 0)
                    field_0 = decoder.decodeStringElement(descriptor, 0)
                }
                else -> throw UnknownFieldException(decodedIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Serialization constructor: the seen mask lets it check required fields and apply defaults.
        @Suppress("UNCHECKED_CAST")
        return Details (
            bitMask0,
            eventListingId = field_0,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: Details) {
        val encoder = encoder.beginStructure(descriptor)
        Details.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
