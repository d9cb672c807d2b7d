/*
 * Converts ComposeScreens.Community.NicedBy to and from a structure with a single required string
 * element, postId. Serialize writes it at index 0. Deserialize loops over element indices, records
 * whether postId arrived and rejects any other index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object CommunityNicedBySerializer : GeneratedSerializer<ComposeScreens.Community.NicedBy> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.Community.NicedBy", this, 1
    ).apply {
        // Index 0 is the only element, and false makes it required; the missing-field check in
        // deserialize enforces this.
        addElement("postId", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<String>(),
    )

    override fun serialize(encoder: Encoder, value: ComposeScreens.Community.NicedBy) {
        encoder.encodeStructure(descriptor) {
            // This is written through the generic String serializer, while deserialize reads it
            // with decodeStringElement; both sides handle it as a plain string element.
            encodeSerializableElement(descriptor, 0, serializer<String>(), value.postId)
        }
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Community.NicedBy {
        // This is 0 until postId is read and 1 afterwards; with a single element, plain assignment
        // works as well as OR.
        var seen = 0
        var postId: String? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // If postId appears more than once, the later value overwrites the earlier
                        // one.
                        postId = decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

        // Example: an empty structure leaves seen at 0, so the check above throws before the !!
        // cast here is reached.
        return ComposeScreens.Community.NicedBy(
            postId = postId!!,
        )
    }
}
