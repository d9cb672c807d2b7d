/*
 * Encodes and decodes CommunityHoleThrow by hand as a two-field structure, landing_zone then
 * distance. serialize writes both fields in descriptor order. deserialize accepts fields in any
 * order the decoder yields them, records each one as a bit in a mask and rejects unknown indices.
 * Once the structure ends, both bits must be set, so the distance key must be present even though
 * its value may be null. The descriptor, childSerializers and the index numbers in both methods
 * must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CommunityHoleThrowSerializer : GeneratedSerializer<CommunityHoleThrow> {
    /**
     * Both elements are non-optional, which is why the missing-field check after decoding applies
     * to each.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityHoleThrow") {
            element("landing_zone", String.serializer().descriptor, isOptional = false)
            element("distance", Double.serializer().nullable.descriptor, isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: CommunityHoleThrow) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.landingZone)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.distance)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CommunityHoleThrow {
        var index = 0
        // Bit 0 marks landing_zone as read and bit 1 distance; a complete read gives 3.
        var seenFlags = 0
        var landingZone: String? = null
        var distance: Double? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        val CHECK_MARK = true
        // Ends only when the decoder reports DECODE_DONE or an unknown index throws.
        while (CHECK_MARK) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    landingZone = compositeDecoder.decodeStringElement(descriptor, index)
                    seenFlags = seenFlags or (1 shl index)
                }
                1 -> {
                    distance = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Double.serializer(), distance)
                    seenFlags = seenFlags or (1 shl index)
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both fields are required
        if (3 != (seenFlags and 3)) {
            // For example, seenFlags of 1 means the distance key was absent, and decoding fails
            // here.
            throwMissingFieldException(seenFlags, 3, descriptor)
        }
        // landingZone is non-null here because bit 0 is set only after decodeStringElement
        // returned a string.
        return CommunityHoleThrow(
            landingZone = landingZone!!,
            distance = distance
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Same order as the descriptor: index 0 a String, index 1 a nullable Double.
        return arrayOf(String.serializer(), Double.serializer().nullable)
    }
}
