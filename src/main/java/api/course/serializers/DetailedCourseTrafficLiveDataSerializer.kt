/*
 * Converts LiveData to and from a two-field structure using the kotlinx.serialization composite
 * encoder and decoder API, written in the shape the serialization plugin produces. The descriptor
 * names element 0 current_player_range and element 1 counted_since, and childSerializers lists
 * their serializers in that same index order. deserialize reads elements in whatever order the
 * decoder yields them, records each one as a bit in a mask, and refuses to build LiveData unless
 * both were seen. serialize always writes both fields in index order. The file-level suppression
 * lets the code reference library members marked internal, such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.course.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.time.Timestamp
import app.time.serializers.TimestampSerializer

@OptIn(InternalSerializationApi::class)
object DetailedCourseTrafficLiveDataSerializer : GeneratedSerializer<LiveData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.course.models.LiveData",
        this,
        2
    ).apply {
        // Passing false marks both elements as required, so input lacking either one fails at the
        // mask check in deserialize.
        addElement("current_player_range", false)
        addElement("counted_since", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This order must match the element indices: index 0 uses PlayerRangeSerializer and index
        // 1 uses TimestampSerializer.
        return arrayOf<KSerializer<*>>(PlayerRangeSerializer, TimestampSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LiveData {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var playerRange: CurrentPlayerRange? = null
        var countedSince: Timestamp? = null
        // Bitmask of decoded fields: bit 1 is set for element 0 and bit 2 for element 1, so 3
        // means both arrived. For example, input with only current_player_range leaves stub at 1,
        // which fails the check below.
        var stub = 0
        var deserializationHelper = true
        while (deserializationHelper) {
            val helper = composite.decodeElementIndex(desc)

            when (helper) {
                0 -> {
                    // The value decoded so far is passed as previousValue, so a repeated key goes
                    // through the serializer again instead of raising an error.
                    playerRange =
                        composite.decodeSerializableElement(desc, 0, PlayerRangeSerializer, playerRange)
                    stub = stub or 1
                }
                1 -> {
                    countedSince = composite.decodeSerializableElement(desc, 1, TimestampSerializer, countedSince)
                    stub = stub or 2
                }
                -1 -> deserializationHelper = false
                else -> throw UnknownFieldException(helper)
            }
        }

        composite.endStructure(desc)
        // The expected mask 3 is passed with the actual mask so the exception can name the missing
        // fields.
        if (stub != 3) throwMissingFieldException(stub, 3, desc)
        // Both non-null assertions hold here because the mask check above ensured both fields were
        // assigned.
        return LiveData(playerRange!!, countedSince!!)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LiveData) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        compositeEncoder.encodeSerializableElement<CurrentPlayerRange>(descriptor, 0, PlayerRangeSerializer, value.playerRange)
        compositeEncoder.encodeSerializableElement<Timestamp>(descriptor, 1, TimestampSerializer, value.countedSince)
        compositeEncoder.endStructure(desc)
    }
}
