/*
 * Reads and writes an UpdateHoleScoreRequest as a structure with three required fields. The
 * descriptor fixes their order, and deserialize, serialize and childSerializers all rely on
 * indices 0, 1 and 2 matching it. Decoding takes fields in any order and records each arrival in a
 * bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scorecard.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object UpdateHoleScoreRequestSerializer : GeneratedSerializer<UpdateHoleScoreRequest> {
    /**
     * The false arguments mark every element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.scorecards.requests.UpdateHoleScoreRequest", this, 3).apply {
      addElement("scorecard_entry_id", false)
      addElement("hole_index", false)
      addElement("hole_score", false)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, IntSerializer, HoleScoreDataSerializer)

    override fun deserialize(decoder: Decoder): UpdateHoleScoreRequest = decoder.decodeStructure(descriptor) {
        // Bits 0x1, 0x2 and 0x4 record indices 0, 1 and 2. For example, input with only the id and
        // score leaves 0x5, which fails the check below.
        var bitMask0 = 0
        var local0: String? = null
        // Starts at 0 rather than null, so only the mask shows whether this field arrived.
        var local1: Int = 0
        var local2: HoleScoreData? = null
        var done = false
        while (!done) {
          val index = decodeElementIndex(descriptor)
          when (index) {
            CompositeDecoder.DECODE_DONE -> done = true
            0 -> { local0 = decodeStringElement(descriptor, 0)
                bitMask0 = bitMask0 or 0x1
            }
            1 -> { local1 = decodeIntElement(descriptor, 1)
                bitMask0 = bitMask0 or 0x2
            }
            // The earlier value is passed in so a format that supports merging can combine a
            // repeated key with it.
            2 -> { local2 = decodeSerializableElement(descriptor, 2, HoleScoreDataSerializer, local2)
                bitMask0 = bitMask0 or 0x4
            }
            else -> throw UnknownFieldException(index)
          }
        }
        // All three fields are required
        if ((bitMask0 and 0x7) != 0x7) {
            throwMissingFieldException(bitMask0, 0x7, descriptor)
        }
        // The !! operators cannot fail here because the mask check guarantees both nullable locals
        // were set.
        UpdateHoleScoreRequest(
            scorecardEntryId = local0!!,
            holeIndex = local1,
            holeScoreData = local2!!,
        )
    }

    /**
     * Always writes all three elements, in index order.
     */
    override fun serialize(encoder: Encoder, value: UpdateHoleScoreRequest): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.scorecardEntryId)
      encodeIntElement(descriptor, 1, value.holeIndex)
      encodeSerializableElement(descriptor, 2, HoleScoreDataSerializer, value.holeScoreData)
    }
}
