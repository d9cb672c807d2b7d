/*
 * Hand-written serializer for DetailedCourseTraffic. The descriptor fixes seven element indices,
 * and serialize writes each field under its index. deserialize reads elements in whatever order
 * the decoder yields them and tracks which indices arrived before building the object. The
 * file-level Suppress lets it call the library's internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.course.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/** DetailedCourseTraffic under the API's snake_case keys; every key is required. */
@OptIn(InternalSerializationApi::class)
object DetailedCourseTrafficSerializer : KSerializer<DetailedCourseTraffic> {
    /**
     * Nested serializers built once and reused in both directions.
     */
    private val historicalTrafficSerializer = ListSerializer(ListSerializer(Int.serializer()))
    private val busynessValueMapSerializer = ListSerializer(BusynessMapping.serializer())

    /**
     * Element order here defines the indices 0 to 6 used in serialize and deserialize; moving an
     * element means renumbering both.
     */
    override val descriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.course.models.DetailedCourseTraffic") {
        element<RoundLength>("typical_round_length")
        element<Int>("current_day_of_week")
        element<Int>("current_hour_of_day")
        element<Int>("current_traffic")
        element<List<List<Int>>>("historical_traffic")
        element<LiveData>("live_data")
        element<List<BusynessMapping>>("busyness_value_map")
    }

    /**
     * Writes every field, so the output always holds all seven keys that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: DetailedCourseTraffic) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, RoundLengthSerializer, value.typicalRoundLength)
            encodeIntElement(descriptor, 1, value.currentDayOfWeek)
            encodeIntElement(descriptor, 2, value.currentHourOfDay)
            encodeIntElement(descriptor, 3, value.currentTraffic)
            encodeSerializableElement(descriptor, 4, historicalTrafficSerializer, value.historicalTraffic)
            encodeSerializableElement(descriptor, 5, DetailedCourseTrafficLiveDataSerializer, value.liveData)
            encodeSerializableElement(descriptor, 6, busynessValueMapSerializer, value.busynessValueMap)
        }
    }

    override fun deserialize(decoder: Decoder): DetailedCourseTraffic {
        return decoder.decodeStructure(descriptor) {
            var typicalRoundLength: RoundLength? = null
            // The Int locals start at 0 only as placeholders; the seen mask, not their value,
            // tells whether they were read.
            var currentDayOfWeek = 0
            var currentHourOfDay = 0
            var currentTraffic = 0
            var historicalTraffic: List<List<Int>>? = null
            var liveData: LiveData? = null
            var busynessValueMap: List<BusynessMapping>? = null
            // Bit i is set once element i is decoded; all seven together give 0x7f.
            var seen = 0

            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> typicalRoundLength = decodeSerializableElement(descriptor, 0, RoundLengthSerializer, typicalRoundLength)
                    1 -> currentDayOfWeek = decodeIntElement(descriptor, 1)
                    2 -> currentHourOfDay = decodeIntElement(descriptor, 2)
                    3 -> currentTraffic = decodeIntElement(descriptor, 3)
                    4 -> historicalTraffic = decodeSerializableElement(descriptor, 4, historicalTrafficSerializer, historicalTraffic)
                    5 -> liveData = decodeSerializableElement(descriptor, 5, DetailedCourseTrafficLiveDataSerializer, liveData)
                    6 -> busynessValueMap = decodeSerializableElement(descriptor, 6, busynessValueMapSerializer, busynessValueMap)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
                // Reached only for indices 0 to 6, since DECODE_DONE breaks out of the loop and
                // any other index throws first.
                seen = seen or (1 shl index)
            }
            // For example, a body without live_data leaves bit 5 clear, so seen is 0x5f and the
            // missing-field exception is thrown instead of building the object.
            if (seen != 0x7f) throwMissingFieldException(seen, 0x7f, descriptor)

            // The mask check proves each nullable local was assigned, so the !! operators only
            // unwrap.
            DetailedCourseTraffic(
                typicalRoundLength!!,
                currentDayOfWeek,
                currentHourOfDay,
                currentTraffic,
                historicalTraffic!!,
                liveData!!,
                busynessValueMap!!
            )
        }
    }
}
