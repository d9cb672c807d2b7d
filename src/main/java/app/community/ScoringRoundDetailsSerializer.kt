/*
 * Maps ScoringRoundDetails2 to six keys: total_score, relative_score, round_rating,
 * round_rating_status, name and handicap. The descriptor's element order sets the index for each
 * key, and both the decode loop and the encode calls use those indices. Five values are nullable
 * and go through the nullable element calls. Only the rating status is required, and it is decoded
 * with the serializer in slot 3 of ScoringRoundDetails2's companion array. The handicap is read
 * and written with ScoreValueSerializer.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.community

import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import app.events.models.RelativeScore
import app.events.models.ScoreValueSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ScoringRoundDetailsSerializer : GeneratedSerializer<ScoringRoundDetails2> {
    /**
     * Each addElement call takes the next index, so total_score is 0 and handicap is 5; the
     * indices used below assume this order even though name sits fourth here.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.feed.models.community.CommunityFeedRoundDetails.Scoring",
        generatedSerializer = this,
        elementsCount = 6
    ).also {
        it.addElement(name = "total_score", isOptional = false)
        it.addElement(name = "relative_score", isOptional = false)
        it.addElement(name = "round_rating", isOptional = false)
        it.addElement(name = "round_rating_status", isOptional = false)
        it.addElement(name = "name", isOptional = false)
        it.addElement(name = "handicap", isOptional = false)
    }

    /**
     * Lists serializers in descriptor order. intNullable is shared by the first two slots. The
     * status serializer is read with !! and throws if slot 3 of the companion array is empty.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val statusSerializer = ScoringRoundDetails2.serializers[3]!!
        val intNullable = IntSerializer.nullable
        return arrayOf(
            intNullable,
            intNullable,
            DoubleSerializer.nullable,
            statusSerializer,
            StringSerializer.nullable,
            ScoreValueSerializer.nullable
        )
    }

    /**
     * All fields start as null. After the loop only roundRatingStatus has to be set; the other
     * five may stay null whether their key was absent or held a JSON null.
     */
    override fun deserialize(decoder: Decoder): ScoringRoundDetails2 {
        val jsonDecoder = decoder
        var totalScore: Int? = null
        var relativeScore: Int? = null
        var roundRating: Double? = null
        var roundRatingStatus: ApiRoundRatingStatus? = null
        var name: String? = null
        var handicap: RelativeScore? = null
        val descriptor = descriptor
        val composite = jsonDecoder.beginStructure(descriptor)
        val elemSerializers = ScoringRoundDetails2.serializers
        run {
            var loop = true
            while (loop) {
                // For example, a round_rating key maps to index 2 and is read through
                // decodeNullableSerializableElement, which gives null for a JSON null instead of
                // failing. Any index outside 0 to 5 throws UnknownFieldException.
                when (val decodeElementIndex = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> totalScore = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        IntSerializer,
                        totalScore
                    )
                    1 -> relativeScore = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        IntSerializer,
                        relativeScore
                    )
                    2 -> roundRating = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        DoubleSerializer,
                        roundRating
                    )
                    // Unlike its neighbours, the status uses the non-nullable call, and the cast
                    // recovers its concrete type from the star-projected array.
                    3 -> roundRatingStatus = composite.decodeSerializableElement(
                        descriptor,
                        3,
                        elemSerializers[3]!!,
                        roundRatingStatus
                    ) as ApiRoundRatingStatus
                    4 -> name = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        name
                    )
                    // The value read under handicap is passed on as the eventHandicap constructor
                    // argument below.
                    5 -> handicap = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        ScoreValueSerializer,
                        handicap
                    )
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // The structure is closed before construction. A payload without round_rating_status
            // then throws MissingFieldException, which names the Kotlin property roundRatingStatus
            // here rather than the JSON key.
            composite.endStructure(descriptor)
            return ScoringRoundDetails2(
                totalScore = totalScore,
                relativeScore = relativeScore,
                roundRating = roundRating,
                roundRatingStatus = (roundRatingStatus
                    ?: throw MissingFieldException("roundRatingStatus", descriptor.serialName)),
                name = name,
                eventHandicap = handicap)
        }
    }

    /**
     * Passes all six elements to the encoder in index order; null values go through the nullable
     * element calls and are not skipped in this method.
     */
    override fun serialize(encoder: Encoder, value: ScoringRoundDetails2) {
        val jsonEncoder = encoder
        val composite = jsonEncoder.beginStructure(descriptor)
        val intSerializer = IntSerializer
        composite.encodeNullableSerializableElement(descriptor, 0, intSerializer, value.totalScore)
        composite.encodeNullableSerializableElement(descriptor, 1, intSerializer, value.relativeScore)
        composite.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.roundRating)
        // Depends on slot 3 of the companion array holding the ApiRoundRatingStatus serializer;
        // the unchecked cast does not check this at this point.
        composite.encodeSerializableElement(
            descriptor,
            3,
            ScoringRoundDetails2.serializers[3] as KSerializer<ApiRoundRatingStatus>,
            value.roundRatingStatus
        )
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.name)
        // The property eventHandicap is written under the handicap key at index 5.
        composite.encodeNullableSerializableElement(
            descriptor,
            5,
            ScoreValueSerializer,
            value.eventHandicap
        )
        composite.endStructure(descriptor)
    }
}
