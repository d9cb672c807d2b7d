/*
 * Encodes and decodes LargeVariant as a structure of two required elements, button_style and
 * button_variant, using the element serializers held in LargeVariant.serializers. The descriptor
 * fixes element order and indices, and serialize, childSerializers and deserialize all index by
 * them. deserialize records each element it sees in a bit mask and rejects input lacking either
 * one. The file-level suppression allows use of library-internal serialization APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package feed.module.variant

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object LargeLayoutVariantSerializer : GeneratedSerializer<LargeVariant> {
    /**
     * Indices 0 and 1 come from the addElement order and must match serializers[0] and
     * serializers[1]; false marks each element as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant.Large", this, 2).apply {
            addElement("button_style", false)
            addElement("button_variant", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Both elements are always written, in index order.
     */
    override fun serialize(encoder: Encoder, value: LargeVariant) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = LargeVariant.serializers
        composite.encodeSerializableElement(descriptor, 0, serializers[0], value.buttonStyle)
        composite.encodeSerializableElement(descriptor, 1, serializers[1], value.buttonVariant)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = LargeVariant.serializers
        return arrayOf(serializers[0], serializers[1])
    }

    override fun deserialize(decoder: Decoder): LargeVariant {
        val composite = decoder.beginStructure(descriptor)
        var buttonStyle: GeneralContentModuleVariant.Style? = null
        var buttonVariant: GeneralContentModuleVariant.Variant? = null
        var continueLoop = true
        // One bit per decoded element; both elements are required.
        var seenFields = 0

        val serializers = LargeVariant.serializers

        while (continueLoop) {
            // Unknown indices throw UnknownFieldException; DECODE_DONE ends the loop.
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> continueLoop = false
                0 -> {
                    buttonStyle = composite.decodeSerializableElement(descriptor, 0, serializers[0], buttonStyle) as GeneralContentModuleVariant.Style?
                    seenFields = seenFields or 1
                }
                1 -> {
                    buttonVariant = composite.decodeSerializableElement(descriptor, 1, serializers[1], buttonVariant) as GeneralContentModuleVariant.Variant?
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // Example: input with only button_style leaves the mask at 1, not 3, so this throws a
        // missing-field error for button_variant.
        if (seenFields != 3) throwMissingFieldException(seenFields, 3, descriptor)
        // Reached only with both bits set, so each variable was assigned by its branch; the mask
        // is also passed to the constructor.
        return LargeVariant(seenFields, buttonStyle!!, buttonVariant!!)
    }
}
