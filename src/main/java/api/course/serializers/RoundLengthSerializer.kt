/*
 * Converts RoundLength to and from a structure of two Double keys, lower_bound and upper_bound at
 * indices 0 and 1; MinimalCourseTrafficSerializer uses it for typical_round_length. serialize
 * always writes both, and deserialize accepts them in either order but throws on a missing or
 * unknown key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.course.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object RoundLengthSerializer : KSerializer<RoundLength> {
    override val descriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.course.models.DetailedCourseTraffic.RoundLength") {
        element<Double>("lower_bound")
        element<Double>("upper_bound")
    }

    override fun serialize(encoder: Encoder, value: RoundLength) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.lowerBound)
            encodeDoubleElement(descriptor, 1, value.upperBound)
        }
    }

    override fun deserialize(decoder: Decoder): RoundLength {
        return decoder.decodeStructure(descriptor) {
            // 0.0 is a placeholder; it never reaches RoundLength, because a missing bound fails
            // the mask check.
            var lowerBound = 0.0
            var upperBound = 0.0
            // Bit 1 marks lower_bound and bit 2 marks upper_bound; for example, {"lower_bound":
            // 1.5} ends with seen equal to 1 and throws against 3.
            var seen = 0

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // A repeated key overwrites the earlier value, and the repeat leaves seen
                        // unchanged.
                        lowerBound = decodeDoubleElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        upperBound = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // both bounds are required
            if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
            RoundLength(lowerBound, upperBound)
        }
    }
}
