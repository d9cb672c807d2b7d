/*
 * Converts CommunityRoundScoring to and from an eight-element structure. Elements 0–2 and 4 are
 * nullable values handled by nullable wrappers. Elements 3, 5 and 7 use serializers cached in
 * CommunityRoundScoring.serializers, and element 6 uses PlayerTypeSerializer. deserialize collects
 * fields in any order and records each in a bit mask. CommunityRoundScoring's constructor then
 * uses that mask to reject missing required fields and to default playedHoles. serialize writes
 * elements 0–6 every time and element 7 only when it is not the default.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.community

import app.events.models.RelativeScore
import app.events.models.ScoreValueSerializer
import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CommunityRoundEntryScoringSerializer : GeneratedSerializer<CommunityRoundScoring> {
    override val descriptor: SerialDescriptor
    
    /**
     * Each array position equals its descriptor index. Positions 0, 1, 2 and 4 are nullable
     * wrappers, and 3, 5 and 7 come from the cache; the !! throws if one of those slots is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val cachedSerializers = CommunityRoundScoring.serializers
        return arrayOf(
            IntSerializer.nullable,
            IntSerializer.nullable,
            DoubleSerializer.nullable,
            cachedSerializers[3]!!,
            ScoreValueSerializer.nullable,
            cachedSerializers[5]!!,
            PlayerTypeSerializer,
            cachedSerializers[7]!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CommunityRoundScoring {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val cachedSerializers = CommunityRoundScoring.serializers
        
        // The locals are declared out of index order, and all start as null, so any element
        // missing from the input reaches the constructor as null.
        var eventHandicap: RelativeScore? = null
        var roundRatingStatus: ApiRoundRatingStatus? = null
        var holeScores: List<CommunityHoleScore>? = null
        var playerDetails: CommunityPostEvents? = null
        var roundRating: Double? = null
        var totalScore: Int? = null
        var relativeScore: Int? = null
        var playedHoles: List<CommunityHoleScore>? = null
        // Bit i is set when element i is decoded. All eight present gives 0xFF; with playedHoles
        // absent it gives 0x7F.
        var seen = 0
        var decodeDone = true

        while (decodeDone) {
            val decoded = compositeDecoder.decodeElementIndex(descriptor)
            when (decoded) {
                -1 -> decodeDone = false
                0 -> {
                    // A present but explicit null still sets bit 1, so the constructor sees the
                    // field as supplied.
                    relativeScore = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, relativeScore)
                    seen = seen or 1
                }
                1 -> {
                    totalScore = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer, totalScore)
                    seen = seen or 2
                }
                2 -> {
                    roundRating = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, roundRating)
                    seen = seen or 4
                }
                3 -> {
                    // The cache is typed KSerializer<*>?, so the cast restores the element type
                    // the decode call needs.
                    roundRatingStatus = compositeDecoder.decodeSerializableElement(
                        descriptor, 3, cachedSerializers[3] as KSerializer<ApiRoundRatingStatus>, roundRatingStatus
                    )
                    seen = seen or 8
                }
                4 -> {
                    eventHandicap = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, ScoreValueSerializer, eventHandicap)
                    seen = seen or 0x10
                }
                5 -> {
                    holeScores = compositeDecoder.decodeSerializableElement(
                        descriptor, 5, cachedSerializers[5] as KSerializer<List<CommunityHoleScore>>, holeScores
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    // PlayerTypeSerializer decodes into a CommunityPostEvents value.
                    playerDetails = compositeDecoder.decodeSerializableElement(descriptor, 6, PlayerTypeSerializer, playerDetails)
                    seen = seen or 0x40
                }
                7 -> {
                    playedHoles = compositeDecoder.decodeSerializableElement(
                        descriptor, 7, cachedSerializers[7] as KSerializer<List<CommunityHoleScore>>, playedHoles
                    )
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(decoded)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Arguments go in as the mask first, then elements 0 to 7 in index order, which differs
        // from the order the locals were declared in.
        return CommunityRoundScoring(
            seen,
            relativeScore,
            totalScore,
            roundRating,
            roundRatingStatus,
            eventHandicap,
            holeScores,
            playerDetails,
            playedHoles
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CommunityRoundScoring) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val cachedSerializers = CommunityRoundScoring.serializers
        
        // Elements are written in index order. Nullable ones go through the nullable path, so a
        // null value is written rather than skipped.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.relativeScore)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.totalScore)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.roundRating)
        
        compositeEncoder.encodeSerializableElement(
            descriptor, 3, cachedSerializers[3] as KSerializer<ApiRoundRatingStatus>, value.roundRatingStatus
        )
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, ScoreValueSerializer, value.eventHandicap)
        compositeEncoder.encodeSerializableElement(
            descriptor, 5, cachedSerializers[5] as KSerializer<List<CommunityHoleScore>>, value.holeScores
        )
        compositeEncoder.encodeSerializableElement(descriptor, 6, PlayerTypeSerializer, value.playerDetails)
        
        // playedHoles is only written when it differs from its default (the hole scores).
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.playedHoles != value.holeScores) {
            // shouldEncodeElementDefault returns true when the format is set to encode defaults.
            // Otherwise the list comparison skips a playedHoles equal to holeScores, and decoding
            // that output restores it from holeScores.
            compositeEncoder.encodeSerializableElement(
                descriptor, 7, cachedSerializers[7] as KSerializer<List<CommunityHoleScore>>, value.playedHoles
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The class has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        // Eight elements are named here. Only "playedHoles" is marked optional (true), which
        // matches bit 7 being left out of the constructor's required mask.
        val d0 = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityRoundEntry.Scoring", this, 8)
        d0.addElement("total_relative_score", false)
        d0.addElement("total_score", false)
        d0.addElement("round_rating", false)
        d0.addElement("round_rating_status", false)
        d0.addElement("handicap", false)
        d0.addElement("hole_scores", false)
        d0.addElement("player_details", false)
        d0.addElement("playedHoles", true)
        descriptor = d0
    }
}
