/*
 * Converts ComposeScreens.Course.LayoutMap to and from a structure of two required elements: a
 * string courseShortId at index 0 and an int layoutId at index 1. deserialize takes elements in
 * whatever order the decoder yields them and records each in its own bit of a mask. It builds the
 * screen only once both bits are set. serialize writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CourseLayoutMapSerializer : GeneratedSerializer<ComposeScreens.Course.LayoutMap> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Course.LayoutMap", this, 2).apply {
        addElement("courseShortId", false)
        addElement("layoutId", false)
    }

    /**
     * Serializers are listed in the descriptor's element order, so index 0 is String and index 1
     * is Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): ComposeScreens.Course.LayoutMap {
        // Bit mask of the elements present in the input
        var seen = 0
        var courseShortId: String? = null
        // The initial 0 is never returned: if layoutId never arrives, the mask check below throws
        // before the constructor runs.
        var layoutId = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        courseShortId = decodeStringElement(descriptor, index)
                        // Each element ORs in its own bit, 1 for courseShortId and 2 for layoutId,
                        // so either arrival order leaves the mask at 3.
                        seen = seen or 1
                    }
                    1 -> {
                        layoutId = decodeIntElement(descriptor, index)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Mask 3 requires both bits. For example, input with only courseShortId leaves seen at 1,
        // and 1 and 3 is 1, not 3, so a missing-field error for layoutId is thrown.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        return ComposeScreens.Course.LayoutMap(
            courseShortId = courseShortId!!,
            layoutId = layoutId,
        )
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Course.LayoutMap) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.courseShortId)
            encodeIntElement(descriptor, 1, value.layoutId)
        }
    }
}
