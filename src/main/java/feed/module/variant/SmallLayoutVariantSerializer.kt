/*
 * Serializes SmallVariant as a two-element structure, button_style and background_style, both
 * Style values and both required, with each element handled by the matching entry of
 * SmallVariant.serializers. Element indices from the descriptor tie serialize, childSerializers
 * and deserialize together. deserialize marks each decoded element in a bit mask and throws when
 * either is absent. The file-level suppression opens library-internal serialization helpers to
 * this code.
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
object SmallLayoutVariantSerializer : GeneratedSerializer<SmallVariant> {
    /**
     * Element 0 is button_style and element 1 is background_style, in addElement order; neither is
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant.Small", this, 2).apply {
            addElement("button_style", false)
            addElement("background_style", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes both elements every time, button_style first.
     */
    override fun serialize(encoder: Encoder, value: SmallVariant) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = SmallVariant.serializers
        composite.encodeSerializableElement(descriptor, 0, serializers[0], value.buttonStyle)
        composite.encodeSerializableElement(descriptor, 1, serializers[1], value.backgroundStyle)

        composite.endStructure(descriptor)
    }

    /**
     * Serializers are listed in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SmallVariant.serializers
        return arrayOf(serializers[0], serializers[1])
    }

    override fun deserialize(decoder: Decoder): SmallVariant {
        val composite = decoder.beginStructure(descriptor)
        var buttonStyle: GeneralContentModuleVariant.Style? = null
        var backgroundStyle: GeneralContentModuleVariant.Style? = null
        var continueLoop = true
        // One bit per decoded element; both elements are required.
        var seenFields = 0

        val serializers = SmallVariant.serializers
        while (continueLoop) {
            // Only indices 0 and 1 are accepted; DECODE_DONE ends the loop and anything else
            // throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> continueLoop = false
                0 -> {
                    buttonStyle = composite.decodeSerializableElement(descriptor, 0, serializers[0], buttonStyle) as GeneralContentModuleVariant.Style?
                    seenFields = seenFields or 1
                }
                1 -> {
                    backgroundStyle = composite.decodeSerializableElement(descriptor, 1, serializers[1], backgroundStyle) as GeneralContentModuleVariant.Style?
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Example: an object with just background_style gives a mask of 2, so button_style is
        // reported missing and decoding fails.
        if (seenFields != 3) throwMissingFieldException(seenFields, 3, descriptor)
        // A mask of 3 means both branches ran and assigned their variables before the !!
        // assertions.
        return SmallVariant(seenFields, buttonStyle!!, backgroundStyle!!)
    }
}
