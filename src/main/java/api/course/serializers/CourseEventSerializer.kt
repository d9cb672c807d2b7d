/*
 * Converts CourseEvent to and from a twelve-element structure for kotlinx.serialization, without a
 * generated serializer. The descriptor fixes each key's name and index. serialize writes the
 * elements in index order, while deserialize reads them in whatever order the decoder yields,
 * collecting them in nullable locals and a seen bitmask. Required keys are checked against that
 * mask before the object is built, and the three optional keys fall back to EventType.OTHER or
 * null. Nested values go through LeagueDetailsSerializer, DateValueSerializer, and the serializers
 * of EventType, PdgaTournament and TimingInfo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.course.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
import kotlinx.serialization.UnknownFieldException
import app.events.models.LeagueDetailsSerializer
import app.events.models.LeagueDetails
import app.events.models.PdgaTournament
import app.time.DateValue
import app.time.serializers.DateValueSerializer
import com.fenvilin.android.networking.api.events.models.EventType

@OptIn(InternalSerializationApi::class)
object CourseEventSerializer : KSerializer<CourseEvent> {
    /**
     * Element order here is the index contract: serialize and deserialize both refer to elements
     * by these positions, so inserting or reordering an element shifts every later index in both
     * methods and in the 0x777 mask.
     */
    override val descriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.course.models.CourseEvent") {
        element<String>("_id")
        element<String>("short_id")
        element<String>("name")
        // isOptional lets formats accept input without this key; deserialize gets past a missing
        // event_type only because its bit, 0x8, is left out of the required mask.
        element<EventType>("event_type", isOptional = true)
        // Not marked optional: the mask below requires the league key to appear, though its value
        // may be null; the same holds for pdga_tournament.
        element<LeagueDetails?>("league")
        element<List<String>>("days_of_week")
        element<PdgaTournament?>("pdga_tournament")
        element<String?>("layout_id", isOptional = true)
        element<DateValue>("start_date")
        element<DateValue>("end_date")
        element<String>("timezone")
        element<TimingInfo?>("timing_info", isOptional = true)
    }

    /**
     * Writes elements 0 to 11 in index order; elements 3, 7 and 11 are the only ones that may be
     * left out.
     */
    override fun serialize(encoder: Encoder, value: CourseEvent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.shortId)
            encodeStringElement(descriptor, 2, value.name)

            // optional: written only when defaults are encoded or the value differs from the default
            if(shouldEncodeElementDefault(descriptor, 3) || value.eventType != EventType.OTHER) { // EventType.OTHER is default
                // An omitted event_type is read back as EventType.OTHER, so leaving out OTHER
                // still round-trips to the same value.
                encodeSerializableElement(descriptor, 3, EventType.serializer(), value.eventType)
            }

            // League is written even when null, as an explicit null, because deserialize requires
            // its key to be present.
            encodeNullableSerializableElement(descriptor, 4, LeagueDetailsSerializer, value.leagueDetails)
            encodeSerializableElement(descriptor, 5, ListSerializer(String.serializer()), value.daysOfWeek)
            encodeNullableSerializableElement(descriptor, 6, PdgaTournament.serializer(), value.pdgaTournament)

            // optional, null by default
            if(shouldEncodeElementDefault(descriptor, 7) || value.layoutId != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.layoutId)
            }

            encodeSerializableElement(descriptor, 8, DateValueSerializer, value.startDate)
            encodeSerializableElement(descriptor, 9, DateValueSerializer, value.endDate)
            encodeStringElement(descriptor, 10, value.timezone)

            // optional, null by default
            if(shouldEncodeElementDefault(descriptor, 11) || value.timingInfo != null) {
                encodeNullableSerializableElement(descriptor, 11, TimingInfo.serializer(), value.timingInfo)
            }
        }
    }

    /**
     * Loops over decodeElementIndex until DECODE_DONE, storing each element in its local and
     * setting its bit in seen; a key repeated in the input overwrites the earlier value, and the
     * serializable calls receive that earlier value as the previous value.
     */
    override fun deserialize(decoder: Decoder): CourseEvent {
        return decoder.decodeStructure(descriptor) {
            var id: String? = null
            var shortId: String? = null
            var name: String? = null
            var eventType: EventType? = null
            var league: LeagueDetails? = null
            var daysOfWeek: List<String>? = null
            var pdgaTournament: PdgaTournament? = null
            var layoutId: String? = null
            var startDate: DateValue? = null
            var endDate: DateValue? = null
            var timezone: String? = null
            var timingInfo: TimingInfo? = null
            // Bit n records that element n was read, from 0x1 for _id up to 0x800 for timing_info.
            var seen = 0

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        shortId = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        eventType = decodeSerializableElement(descriptor, 3, EventType.serializer(), eventType)
                        seen = seen or 0x8
                    }
                    4 -> {
                        league = decodeNullableSerializableElement(descriptor, 4, LeagueDetailsSerializer, league)
                        seen = seen or 0x10
                    }
                    5 -> {
                        daysOfWeek = decodeSerializableElement(descriptor, 5, ListSerializer(String.serializer()), daysOfWeek)
                        seen = seen or 0x20
                    }
                    6 -> {
                        pdgaTournament = decodeNullableSerializableElement(descriptor, 6, PdgaTournament.serializer(), pdgaTournament)
                        seen = seen or 0x40
                    }
                    7 -> {
                        layoutId = decodeNullableSerializableElement(descriptor, 7, String.serializer(), layoutId)
                        seen = seen or 0x80
                    }
                    8 -> {
                        startDate = decodeSerializableElement(descriptor, 8, DateValueSerializer, startDate)
                        seen = seen or 0x100
                    }
                    9 -> {
                        endDate = decodeSerializableElement(descriptor, 9, DateValueSerializer, endDate)
                        seen = seen or 0x200
                    }
                    10 -> {
                        timezone = decodeStringElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        timingInfo = decodeNullableSerializableElement(descriptor, 11, TimingInfo.serializer(), timingInfo)
                        seen = seen or 0x800
                    }
                    // Any index other than 0 to 11 or DECODE_DONE is rejected with
                    // UnknownFieldException instead of being skipped.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // every element except event_type, layout_id and timing_info is required
            if ((seen and 0x777) != 0x777) throwMissingFieldException(seen, 0x777, descriptor)

            // The mask check above guarantees a decoded value for each field forced with !!. For
            // example, input missing timezone leaves (seen and 0x777) equal to 0x377, so
            // throwMissingFieldException fires before this point. An absent event_type becomes
            // EventType.OTHER, while an absent layout_id or timing_info stays null.
            CourseEvent(
                id = id!!,
                shortId = shortId!!,
                name = name!!,
                eventType = eventType ?: EventType.OTHER,
                leagueDetails = league,
                daysOfWeek = daysOfWeek!!,
                pdgaTournament = pdgaTournament,
                layoutId = layoutId,
                startDate = startDate!!,
                endDate = endDate!!,
                timezone = timezone!!,
                timingInfo = timingInfo
            )
        }
    }
}
