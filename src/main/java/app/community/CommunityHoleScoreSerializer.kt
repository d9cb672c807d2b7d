/*
 * Converts CommunityHoleScore to and from a six-element structure through the
 * kotlinx.serialization encoder and decoder APIs. The descriptor fixes each element's name and
 * index, childSerializers gives a serializer per index in the same order, and deserialize and
 * serialize address elements by those indices, so all three must change together. Decoding takes
 * elements in whatever order the decoder reports them and records each one seen in a bitmask
 * passed to the constructor. Encoding writes all six in index order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CommunityHoleScoreSerializer : GeneratedSerializer<CommunityHoleScore> {
    /**
     * These serial names are the keys the format sees, so an input key hole_throws maps to element
     * 4 and the holeThrows property; all six are declared non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityHoleScore", this, 6)
            .apply {
                addElement("par", isOptional = false)
                addElement("distance", isOptional = false)
                addElement("strokes", isOptional = false)
                addElement("penalty", isOptional = false)
                addElement("hole_throws", isOptional = false)
                addElement("name", isOptional = false)
            }

    /**
     * Array position equals element index; distance, penalty and hole throws are wrapped as
     * nullable, while par, strokes and name use plain serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        DoubleSerializer.nullable,
        IntSerializer,
        IntSerializer.nullable,
        CommunityHoleScore.serializers[4].nullable,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): CommunityHoleScore {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<Any>> = CommunityHoleScore.serializers
        // Bit i is set once element i is decoded. Example: input with only par, strokes and name
        // sets bits 0, 2 and 5, giving 1 + 4 + 32 = 37 as seen1.
        var bitMask: Int = 0
        // Each local keeps its default (0 or null) until its element appears, so an absent element
        // reaches the constructor with that default.
        var par: Int = 0
        var distance: Double? = null
        var strokes: Int = 0
        var penalty: Int? = null
        var holeThrows: List<LocalHoleThrow>? = null
        var name: String? = null
        var shouldContinue: Boolean = true
        while (shouldContinue) {
            // -1 means the structure has no more elements; any index outside 0 to 5 ends decoding
            // with UnknownFieldException.
            val index: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldContinue = false
                0 -> {
                    par = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    // The current value is passed as the previousValue argument, so a key that
                    // appears twice is decoded with the earlier result available.
                    distance = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        DoubleSerializer,
                        distance,
                    )
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    strokes = compositeDecoder.decodeIntElement(descriptor, 2)
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> {
                    penalty = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        IntSerializer,
                        penalty,
                    )
                    bitMask = bitMask or (1 shl 3)
                }

                4 -> {
                    // The element serializer is typed KSerializer<Any>, so the result needs an
                    // unchecked cast back to the list type.
                    @Suppress("UNCHECKED_CAST")
                    holeThrows = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        serializers[4],
                        holeThrows,
                    ) as List<LocalHoleThrow>?
                    bitMask = bitMask or (1 shl 4)
                }

                5 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or (1 shl 5)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return CommunityHoleScore(
            seen1 = bitMask,
            par = par,
            distance = distance,
            strokes = strokes,
            penalty = penalty,
            holeThrows = holeThrows,
            name = name,
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityHoleScore) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<Any>> = CommunityHoleScore.serializers
        // Elements are written in index order with no default check; a null distance, penalty or
        // hole throws list is still written through the nullable encoding.
        compositeEncoder.encodeIntElement(descriptor, 0, value.par)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            DoubleSerializer,
            value.distance,
        )
        compositeEncoder.encodeIntElement(descriptor, 2, value.strokes)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            3,
            IntSerializer,
            value.penalty,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            4,
            serializers[4],
            value.holeThrows,
        )
        compositeEncoder.encodeStringElement(descriptor, 5, value.name)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * CommunityHoleScore has no type parameters, so no parameter serializers are reported.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
