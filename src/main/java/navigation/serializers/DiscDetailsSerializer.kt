/*
 * Converts the disc Details destination to and from a structure with one required Int element,
 * discId. deserialize loops over decodeElementIndex until DECODE_DONE and builds Details from what
 * it read, while serialize always writes the single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Disc.Details
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object DiscDetailsSerializer : GeneratedSerializer<Details> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Disc.Details", this, 1).apply {
        addElement("discId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<Int>(),
    )

    override fun deserialize(decoder: Decoder): Details = decoder.decodeStructure(descriptor) {
        // It starts at 0 and no check follows the loop, so input without discId yields
        // Details(discId = 0) instead of an error.
        var discId = 0
        while (true) {
            // Any index other than 0 or DECODE_DONE is rejected with UnknownFieldException, since
            // the descriptor declares only one element.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> discId = decodeIntElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        Details(
            discId = discId,
        )
    }


    override fun serialize(encoder: Encoder, value: Details) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.discId)
    }
}
