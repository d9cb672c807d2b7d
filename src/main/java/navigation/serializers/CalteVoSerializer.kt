/*
 * Converts the Edit navigation destination to and from a one-element structure holding a nullable
 * Int, discId. The descriptor, childSerializers and both methods all address that element as index
 * 0, so a new field needs the same index in each place. Because discId is marked optional,
 * serialize may leave it out, and deserialize then falls back to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens.Disc.Edit
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
internal object CalteVoSerializer : GeneratedSerializer<Edit> {

    /**
     * The serial name matches the qualified name of the imported Edit class, and the true flag
     * marks discId as optional, so formats accept input without it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Disc.Edit", this, 1).apply {
        addElement("discId", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<Int>().nullable,
    )

    override fun deserialize(decoder: Decoder): Edit = decoder.decodeStructure(descriptor) {
        var discId: Int? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> discId = decodeNullableSerializableElement(descriptor, 0, serializer<Int>(), discId)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        Edit(
            discId = discId,
        )
    }


    override fun serialize(encoder: Encoder, value: Edit) = encoder.encodeStructure(descriptor) {
        // A null discId is skipped unless the format asks for defaults to be encoded; for example,
        // Edit(discId = null) may encode as an empty structure, which deserialize reads back as
        // null.
        if (value.discId != null || shouldEncodeElementDefault(descriptor, 0)) {
            encodeNullableSerializableElement(descriptor, 0, serializer<Int>(), value.discId)
        }
    }
}
