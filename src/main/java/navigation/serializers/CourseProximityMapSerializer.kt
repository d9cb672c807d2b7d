/*
 * Converts ComposeScreens.Course.ProximityMap to and from a structure with one required int
 * element, courseId. deserialize loops over the element indices the decoder returns, stores
 * courseId and marks it seen. It stops on the end marker and throws on any other index. A missing
 * courseId raises a missing-field error instead of yielding an object, and serialize writes
 * courseId at index 0.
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
object CourseProximityMapSerializer : GeneratedSerializer<ComposeScreens.Course.ProximityMap> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Course.ProximityMap", this, 1).apply {
        addElement("courseId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): ComposeScreens.Course.ProximityMap {
        // Bit mask of the elements present in the input
        var seen = 0
        // The initial 0 is never returned, because the check after the loop throws when courseId
        // was not read.
        var courseId = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        courseId = decodeIntElement(descriptor, index)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, an empty structure leaves seen at 0; 0 and 1 is 0, which differs from 1, so
        // the missing-field error for courseId is thrown.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return ComposeScreens.Course.ProximityMap(courseId)
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Course.ProximityMap) {
        encoder.encodeStructure(descriptor) {
            // Index 0 must match the position of courseId in the descriptor.
            encodeIntElement(descriptor, 0, value.courseId)
        }
    }
}
