/*
 * Converts MinimalCourseTraffic to and from a one-element structure whose only key,
 * typical_round_length, is handed to RoundLengthSerializer. serialize always writes it;
 * deserialize reads until DECODE_DONE and builds the object only if the key was seen.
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
object MinimalCourseTrafficSerializer : KSerializer<MinimalCourseTraffic> {
    override val descriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.course.models.MinimalCourseTraffic") {
        element<RoundLength>("typical_round_length")
    }

    override fun serialize(encoder: Encoder, value: MinimalCourseTraffic) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, RoundLengthSerializer, value.typicalRoundLength)
        }
    }

    /**
     * seen is assigned 1 rather than ORed, which is enough with a single element. An empty object
     * such as {} leaves seen at 0, so throwMissingFieldException reports typical_round_length
     * against the golden mask 1.
     */
    override fun deserialize(decoder: Decoder): MinimalCourseTraffic {
        return decoder.decodeStructure(descriptor) {
            var typicalRoundLength: RoundLength? = null
            var seen = 0

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        typicalRoundLength = decodeSerializableElement(descriptor, 0, RoundLengthSerializer, typicalRoundLength)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // typical_round_length is required
            if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

            // The !! cannot fail here: reaching this line requires seen to be 1, which only
            // happens after a decoded, non-null round length.
            MinimalCourseTraffic(
                typicalRoundLength!!
            )
        }
    }
}
