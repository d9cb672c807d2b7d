/*
 * Converts ComposeScreens.Course.Events to and from a structure with one required string element,
 * courseParseId, for any kotlinx.serialization format. The descriptor names the element and
 * childSerializers gives its type. deserialize reads elements by index until the decoder reports
 * the end, then rejects input that lacked courseParseId. serialize writes the single element back
 * at index 0. The file-level suppression lets the file refer to library members that would
 * otherwise not be visible to it.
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
object CourseEventsSerializer : GeneratedSerializer<ComposeScreens.Course.Events> {
    /**
     * The element count 1 must match the single addElement call, and false marks courseParseId as
     * required, so decoding fails when it is absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Course.Events", this, 1).apply {
        addElement("courseParseId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ComposeScreens.Course.Events {
        // Bit mask of the elements present in the input
        var seen = 0
        var courseParseId: String? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        courseParseId = decodeStringElement(descriptor, index)
                        // If courseParseId appears twice, the later value wins and the mask stays
                        // 1.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // With no element read, seen is 0, and 0 and 1 gives 0, so this throws a missing-field
        // error for courseParseId. Past this check courseParseId has been assigned a non-null
        // string, so the !! below holds.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return ComposeScreens.Course.Events(courseParseId!!)
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Course.Events) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.courseParseId)
        }
    }
}
