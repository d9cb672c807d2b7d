/*
 * Maps ScoringRoundDetails to and from an eleven-element structure covering a round's name,
 * scores, rating, rating status, handicap, activity figures, holes and entries. Eight elements are
 * read and written as nullable, using the primitive serializers or ScoreValueSerializer.
 * round_rating_status, holes and entries use serializers from slots 4, 9 and 10 of
 * ScoringRoundDetails.childSerializers and go through the non-nullable element calls. Deserialize
 * collects values and a bit mask in any key order and passes the mask to the constructor as seen1,
 * while serialize writes every element in index order.
 */
package app.community

import app.events.models.RelativeScore
import app.events.models.ScoreValueSerializer
import app.ui3.AppHelpers
import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ScoringSerializer : GeneratedSerializer<ScoringRoundDetails> {
    /**
     * Indices 0 to 10 follow the addElement order, and the when branches, the bit values and the
     * childSerializers slots 4, 9 and 10 all depend on it. Two keys differ from their property
     * names: handicap fills eventHandicap, and distance fills distanceInMeters.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.feed.models.community.CommunityPostRoundDetails.Scoring",
        generatedSerializer = this,
        elementsCount = 11
    ).apply {
        addElement(name = "name", isOptional = false)
        addElement(name = "total_score", isOptional = false)
        addElement(name = "relative_score", isOptional = false)
        addElement(name = "round_rating", isOptional = false)
        addElement(name = "round_rating_status", isOptional = false)
        addElement(name = "handicap", isOptional = false)
        addElement(name = "step_count", isOptional = false)
        addElement(name = "distance", isOptional = false)
        addElement(name = "floors_ascended", isOptional = false)
        addElement(name = "holes", isOptional = false)
        addElement(name = "entries", isOptional = false)
    }

    /**
     * The returned array must line up with the descriptor index by index. Slots 4, 9 and 10 are
     * read with !!, so this throws if ScoringRoundDetails leaves any of them null. They are
     * returned as they are, not passed through AppHelpers.makeNullable like the other eight.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nameSerializer = StringSerializer
        val totalScoreSerializer = IntSerializer
        // relative_score is a plain Int, and the RelativeScore type appears only for the handicap
        // element.
        val relativeScoreSerializer = IntSerializer
        val roundRatingSerializer = DoubleSerializer
        val childSerializers: Array<KSerializer<*>?> = ScoringRoundDetails.childSerializers
        val roundRatingStatusSerializer: KSerializer<*> = childSerializers[4]!!
        val handicapSerializer = ScoreValueSerializer
        val stepCountSerializer = IntSerializer
        val distanceSerializer = DoubleSerializer
        val floorsAscendedSerializer = IntSerializer
        val holesSerializer: KSerializer<*> = childSerializers[9]!!
        val entriesSerializer: KSerializer<*> = childSerializers[10]!!
        return arrayOf(
            AppHelpers.makeNullable(nameSerializer),
            AppHelpers.makeNullable(totalScoreSerializer),
            AppHelpers.makeNullable(relativeScoreSerializer),
            AppHelpers.makeNullable(roundRatingSerializer),
            roundRatingStatusSerializer,
            AppHelpers.makeNullable(handicapSerializer),
            AppHelpers.makeNullable(stepCountSerializer),
            AppHelpers.makeNullable(distanceSerializer),
            AppHelpers.makeNullable(floorsAscendedSerializer),
            holesSerializer,
            entriesSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ScoringRoundDetails {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // Looked up once so that branches 4, 9 and 10 use the same serializers as serialize.
        val childSerializers: Array<KSerializer<*>?> = ScoringRoundDetails.childSerializers

        // Bit n marks element n, from name 1 and total_score 2 up to entries 1024, so all eleven
        // keys give 2047. A body holding only name, total_score and holes yields 1 + 2 + 512 =
        // 515.
        var bitMask = 0

        // Every slot starts null, so for the nullable elements an absent key and an explicit null
        // both leave null. Only the mask separates them.
        var name: String? = null
        var totalScore: Int? = null
        var relativeScore: Int? = null
        var roundRating: Double? = null
        var roundRatingStatus: ApiRoundRatingStatus? = null
        var handicap: RelativeScore? = null
        var stepCount: Int? = null
        var distance: Double? = null
        var floorsAscended: Int? = null
        var holes: List<Hole>? = null
        var entries: List<ScoringEntry>? = null

        var shouldDecodeElements = true
        // Runs until the decoder reports DECODE_DONE. A repeated key decodes again and its bit is
        // ORed in once more, and any index above 10 raises UnknownFieldException.
        while (shouldDecodeElements) {
            val idx = beginStructure.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> shouldDecodeElements = false
                0 -> {
                    name = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = StringSerializer,
                        previousValue = name
                    ) as String?
                    bitMask = bitMask or 1
                }
                1 -> {
                    totalScore = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = IntSerializer,
                        previousValue = totalScore
                    ) as Int?
                    bitMask = bitMask or 2
                }
                2 -> {
                    relativeScore = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = IntSerializer,
                        previousValue = relativeScore
                    ) as Int?
                    bitMask = bitMask or 4
                }
                3 -> {
                    roundRating = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = DoubleSerializer,
                        previousValue = roundRating
                    ) as Double?
                    bitMask = bitMask or 8
                }
                4 -> {
                    // This is a non-nullable read: the slot-4 serializer receives the value
                    // directly, so whether a null status is accepted rests on that serializer.
                    roundRatingStatus = beginStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = childSerializers[4]!!,
                        previousValue = roundRatingStatus
                    ) as ApiRoundRatingStatus?
                    bitMask = bitMask or 16
                }
                5 -> {
                    // ScoreValueSerializer is named directly here and in serialize, not taken from
                    // childSerializers, so changing the handicap format means changing both calls.
                    handicap = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = ScoreValueSerializer,
                        previousValue = handicap
                    ) as RelativeScore?
                    bitMask = bitMask or 32
                }
                6 -> {
                    stepCount = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = IntSerializer,
                        previousValue = stepCount
                    ) as Int?
                    bitMask = bitMask or 64
                }
                7 -> {
                    distance = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = DoubleSerializer,
                        previousValue = distance
                    ) as Double?
                    bitMask = bitMask or 128
                }
                8 -> {
                    floorsAscended = beginStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = IntSerializer,
                        previousValue = floorsAscended
                    ) as Int?
                    bitMask = bitMask or 256
                }
                9 -> {
                    // holes and entries use the list serializers from slots 9 and 10. The casts to
                    // List<Hole>? and List<ScoringEntry>? are unchecked generic casts.
                    holes = beginStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = childSerializers[9]!!,
                        previousValue = holes
                    ) as List<Hole>?
                    bitMask = bitMask or 512
                }
                10 -> {
                    entries = beginStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 10,
                        deserializer = childSerializers[10]!!,
                        previousValue = entries
                    ) as List<ScoringEntry>?
                    bitMask = bitMask or 1024
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Closes the object after DECODE_DONE and before the result is built.
        beginStructure.endStructure(descriptor)

        // Named arguments keep the mapping independent of the constructor's parameter order. seen1
        // hands over the mask, and no missing-field check happens in this method.
        return ScoringRoundDetails(
            seen1 = bitMask,
            name = name,
            totalScore = totalScore,
            relativeScore = relativeScore,
            roundRating = roundRating,
            roundRatingStatus = roundRatingStatus,
            eventHandicap = handicap,
            stepCount = stepCount,
            distanceInMeters = distance,
            floorsAscended = floorsAscended,
            holes = holes,
            entries = entries
        )
    }

    /**
     * Writes all eleven elements in descriptor order. The indices passed here must match the
     * descriptor and deserialize, or keys and values would be paired wrongly.
     */
    override fun serialize(encoder: Encoder, value: ScoringRoundDetails) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val childSerializers: Array<KSerializer<*>?> = ScoringRoundDetails.childSerializers

        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = StringSerializer,
            value = value.name
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = IntSerializer,
            value = value.totalScore
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 2,
            serializer = IntSerializer,
            value = value.relativeScore
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 3,
            serializer = DoubleSerializer,
            value = value.roundRating
        )
        // round_rating_status, and later holes and entries, are written with the shared slot
        // serializers cast to KSerializer<Any?> through the non-nullable writer, mirroring how
        // deserialize reads them.
        beginStructure.encodeSerializableElement(
            descriptor = descriptor,
            index = 4,
            serializer = childSerializers[4] as KSerializer<Any?>,
            value = value.roundRatingStatus
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 5,
            serializer = ScoreValueSerializer,
            value = value.eventHandicap
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 6,
            serializer = IntSerializer,
            value = value.stepCount
        )
        // distanceInMeters is written under the distance key at index 7.
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 7,
            serializer = DoubleSerializer,
            value = value.distanceInMeters
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 8,
            serializer = IntSerializer,
            value = value.floorsAscended
        )
        beginStructure.encodeSerializableElement(
            descriptor = descriptor,
            index = 9,
            serializer = childSerializers[9] as KSerializer<Any?>,
            value = value.holes
        )
        beginStructure.encodeSerializableElement(
            descriptor = descriptor,
            index = 10,
            serializer = childSerializers[10] as KSerializer<Any?>,
            value = value.entries
        )
        beginStructure.endStructure(descriptor)
    }

    /**
     * Delegates to the interface default, because the type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
