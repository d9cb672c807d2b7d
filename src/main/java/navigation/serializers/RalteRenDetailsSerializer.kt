/*
 * Reads and writes the Throws Details destination through the descriptor below. deserialize walks
 * decodeElementIndex until DECODE_DONE, keeping the last value seen for index 0, then builds
 * Details, and serialize writes that one Int element every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Disc.Throws.Details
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

/**
 * Encodes Disc.Throws.Details as a single Int, ralteRenId. Its serial name differs from that of
 * Disc.Details, so the two Details types never share a descriptor.
 */
@OptIn(InternalSerializationApi::class)
internal object RalteRenDetailsSerializer : GeneratedSerializer<Details> {

    /**
     * Element 0 is named ralteRenId and flagged as not optional, and childSerializers must list an
     * Int serializer at the same position for formats that query it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Disc.Throws.Details", this, 1).apply {
        addElement("ralteRenId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<Int>(),
    )

    override fun deserialize(decoder: Decoder): Details = decoder.decodeStructure(descriptor) {
        // If ralteRenId is absent, it decodes as 0 without error.
        var ralteRenId = 0
        while (true) {
            // An index beyond 0 means the input carries a field this descriptor does not declare,
            // and it fails with UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> ralteRenId = decodeIntElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        Details(
            ralteRenId = ralteRenId,
        )
    }


    /**
     * There is no default check here, unlike an optional element, so the value is written even
     * when it is 0.
     */
    override fun serialize(encoder: Encoder, value: Details) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.ralteRenId)
    }
}
