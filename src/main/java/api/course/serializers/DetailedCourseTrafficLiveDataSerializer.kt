package api.course.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DetailedCourseTrafficLiveDataSerializer : GeneratedSerializer<DetailedCourseTraffic.LiveData> {
    /**
     * Element order fixes the indices 0 and 1 used by deserialize and serialize. Both elements are
     * marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.course.models.DetailedCourseTraffic.LiveData",
        this,
        2
    ).apply {
        addElement("current_player_range", false)
        addElement("counted_since", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This order must match the element indices: index 0 uses PlayerRangeSerializer and index
        // 1 uses Ik.b_2.
        return arrayOf<KSerializer<*>>(PlayerRangeSerializer, Ik.b_2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DetailedCourseTraffic.LiveData {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var playerRange: CurrentPlayerRange? = null
        var countedSince: Ck.o_2? = null
        // Bitmask of which fields were read. Bit 1 is current_player_range and bit 2 is
        // counted_since, so both present gives 3. It is passed to the constructor with the values.
        var stub = 0
        var deserializationHelper = true
        while (deserializationHelper) {
            val helper = composite.decodeElementIndex(desc)

            // Index -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
            when (helper) {
                0 -> {
                    playerRange =
                        composite.decodeSerializableElement(desc, 0, PlayerRangeSerializer, playerRange)
                    stub = stub or 1
                }
                1 -> {
                    countedSince = composite.decodeSerializableElement(desc, 1, Ik.b_2, countedSince)
                    stub = stub or 2
                }
                -1 -> deserializationHelper = false
                else -> throw UnknownFieldException(helper)
            }
        }

        composite.endStructure(desc)
        return DetailedCourseTraffic.LiveData(stub, playerRange, countedSince)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: DetailedCourseTraffic.LiveData) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        // Both fields are always written, in descriptor order.
        compositeEncoder.encodeSerializableElement<CurrentPlayerRange>(descriptor, 0, PlayerRangeSerializer, value.playerRange)
        compositeEncoder.encodeSerializableElement<Ck.o_2>(descriptor, 1, Ik.b_2, value.countedSince)
        compositeEncoder.endStructure(desc)
    }
}
