/*
 * Serializes CommunityProfilePlayerRating as a structure of two nullable doubles under
 * "everyday_rating" and "competition_rating". deserialize loops over the element indices the
 * decoder returns and decodes each through a nullable Double serializer. It marks each element in
 * a two-bit mask and throws if either key never appeared. serialize writes both values, nulls
 * included, in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityProfilePlayerRatingSerializer : kotlinx.serialization.internal.GeneratedSerializer<CommunityProfilePlayerRating> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityProfilePlayerRating", this, 2).apply {
            // The element is non-optional although its value is nullable: the key must be present,
            // but its value may be null.
            addElement("everyday_rating", false)
            addElement("competition_rating", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Double.serializer().nullable,
            Double.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): CommunityProfilePlayerRating {
        var everydayRating: Double? = null
        var competitionRating: Double? = null

        val composite = decoder.beginStructure(descriptor)
        var notDone = true
        var index = 0
        while (notDone) {
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                0 -> {
                    // An explicit JSON null gives null here yet still sets the bit.
                    everydayRating = composite.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), everydayRating)
                    index = index or 0x00000001
                }
                1 -> {
                    competitionRating = composite.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), competitionRating)
                    index = index or 0x00000002
                }
                -1 -> notDone = false
                else -> throw kotlinx.serialization.UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Only key presence is checked, not values. {"everyday_rating": null} alone gives mask 0x1
        // and throws for competition_rating, while both keys with null values give 0x3 and pass.
        if (index != 0x00000003) {
            throwMissingFieldException(index, 0x00000003, descriptor)
        }
        // No !! is needed because both properties accept null; a missing key has already been
        // rejected above.
        return CommunityProfilePlayerRating(
            everydayRating = everydayRating,
            competitionRating = competitionRating
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityProfilePlayerRating) {
        val composite = encoder.beginStructure(descriptor)
        // Null ratings are handed to the encoder as nulls rather than skipped, matching the
        // required keys on the read side.
        composite.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.everydayRating)
        composite.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.competitionRating)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
