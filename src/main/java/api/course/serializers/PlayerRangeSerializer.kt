/*
 * Converts CurrentPlayerRange to and from a structure of two integer keys, lower_bound at index 0
 * and upper_bound at index 1. serialize always writes both; deserialize accepts them in either
 * order and rejects input that is missing one of them or contains any other key.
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
object PlayerRangeSerializer : KSerializer<CurrentPlayerRange> {
    override val descriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.course.models.DetailedCourseTraffic.PlayerRange") {
        element<Int>("lower_bound")
        element<Int>("upper_bound")
    }

    override fun serialize(encoder: Encoder, value: CurrentPlayerRange) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.lowerBound)
            encodeIntElement(descriptor, 1, value.upperBound)
        }
    }

    override fun deserialize(decoder: Decoder): CurrentPlayerRange {
        return decoder.decodeStructure(descriptor) {
            // The zero starting values are placeholders only: the mask check throws before either
            // is used unless both keys were decoded.
            var lowerBound = 0
            var upperBound = 0
            // Bit 1 marks lower_bound and bit 2 marks upper_bound; for example, input carrying
            // only upper_bound ends with seen equal to 2, which fails the test against 3.
            var seen = 0

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        lowerBound = decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        upperBound = decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // both bounds are required
            if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
            // The bounds are passed through as decoded, with no check that the lower one is at
            // most the upper one.
            CurrentPlayerRange(lowerBound, upperBound)
        }
    }
}
