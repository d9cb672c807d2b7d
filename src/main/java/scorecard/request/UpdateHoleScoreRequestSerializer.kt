/*
 * Converts HoleScoreData to and from a structured format. The hole_throws serializer is not built
 * here; it is read from HoleScoreData.fieldSerializers at index 3, which is a list serializer over
 * HoleThrowDataSerializer, so each throw in the list goes through that serializer. Descriptor
 * indices 0 to 3 are shared by childSerializers, deserialize and serialize, so an element must be
 * changed in all three places together. Decoding tracks the keys it finds in a bit mask, which the
 * required check then reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package scorecard.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object HoleScoreDataSerializer :
    GeneratedSerializer<HoleScoreData> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenvilin.android.networking.api.scorecards.requests.UpdateHoleScoreRequest.HoleScoreData",
                this,
                4,
            ).also {
                it.addElement("strokes", isOptional = false)
                it.addElement("change_version", isOptional = false)
                it.addElement("penalty", isOptional = false)
                it.addElement("hole_throws", isOptional = false)
            }

        /**
         * The cast is unchecked and holds only while fieldSerializers[3] stays a serializer of
         * List<HoleThrowData>. Here it is wrapped as nullable because the list may be null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
            arrayOf(
                Int.serializer(),
                Int.serializer(),
                Int.serializer().nullable,
                (HoleScoreData.fieldSerializers[3] as KSerializer<List<HoleThrowData>>).nullable,
            )

        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): HoleScoreData {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Reads the array once so that the hole_throws branch uses the same list serializer as
            // childSerializers and serialize.
            val fieldSerializers = HoleScoreData.fieldSerializers
            // Bits 1, 2, 4 and 8 mark strokes, change_version, penalty and hole_throws as seen.
            var set = 0
            // The zero defaults are placeholders, because the mask check rejects input where
            // strokes or change_version never arrived.
            var strokes = 0
            var changeVersion = 0
            var penalty: Int? = null
            var holeThrows: List<HoleThrowData>? = null
            var index = 0
            while (index != -1) {
                index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        index = -1
                    }
                    0 -> {
                        // decodeIntElement reads a plain integer; only penalty and hole_throws go
                        // through the nullable path below.
                        strokes = compositeDecoder.decodeIntElement(descriptor, 0)
                        set = set or 1
                        index = 0
                    }
                    1 -> {
                        changeVersion = compositeDecoder.decodeIntElement(descriptor, 1)
                        set = set or 2
                        index = 1
                    }
                    2 -> {
                        penalty =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                Int.serializer(),
                                penalty,
                            )
                        set = set or 4
                        index = 2
                    }
                    3 -> {
                        // decodeNullableSerializableElement handles a null list itself. Otherwise
                        // it hands the array to the list serializer, which decodes each entry with
                        // HoleThrowDataSerializer.
                        holeThrows =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                fieldSerializers[3] as KSerializer<List<HoleThrowData>>,
                                holeThrows,
                            )
                        set = set or 8
                        index = 3
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // All four elements are required
            if ((set and 15) != 15) {
                // Example: input with strokes, change_version and penalty but no hole_throws
                // leaves set = 7. Since 7 and 15 = 7, decoding fails rather than defaulting the
                // list to null.
                throwMissingFieldException(set, 15, descriptor)
            }
            return HoleScoreData(
                strokes = strokes,
                changeVersion = changeVersion,
                penalty = penalty,
                holeThrows = holeThrows,
            )
        }

        @Suppress("UNCHECKED_CAST")
        override fun serialize(
            encoder: Encoder,
            value: HoleScoreData,
        ) {
            // Writes all four keys in descriptor order, and a null penalty or hole_throws is
            // passed to the encoder as null. An empty list is encoded as an empty list, not as
            // null.
            val compositeEncoder = encoder.beginStructure(descriptor)
            val fieldSerializers = HoleScoreData.fieldSerializers
            compositeEncoder.encodeIntElement(descriptor, 0, value.strokes)
            compositeEncoder.encodeIntElement(descriptor, 1, value.changeVersion)
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                Int.serializer(),
                value.penalty,
            )
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                fieldSerializers[3] as KSerializer<List<HoleThrowData>>,
                value.holeThrows,
            )
            compositeEncoder.endStructure(descriptor)
        }

        override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
            emptyArray()
    }
