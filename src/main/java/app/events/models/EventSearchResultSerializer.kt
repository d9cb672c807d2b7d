/*
 * Serializer for EventSearchResult with twelve elements, from _id through gradient. deserialize
 * collects elements in any order into nullable locals, setting one bit per element. It then
 * requires every element except event_type and gradient, substituting EventType.OTHER and null for
 * those two. serialize writes all elements in index order, leaving out event_type when it is OTHER
 * and gradient when it is null, unless the format encodes defaults. The descriptor,
 * childSerializers, the decode branches and the encode calls all depend on the same element index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import app.time.DateValue
import app.time.serializers.DateValueSerializer
import com.fenvilin.android.networking.api.events.models.EventType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EventSearchResultSerializer : GeneratedSerializer<EventSearchResult> {
    /**
     * Indexed like the descriptor elements. Only slots 3, 5 and 8 hold serializers; the others are
     * null because those elements use serializers named directly at each call.
     */
    private val fieldSerializers: Array<KSerializer<*>?> =
        arrayOf(
            null,
            null,
            null,
            EventType.serializer(),
            null,
            kotlinx.serialization.builtins.ListSerializer(EventDayOfWeek.serializer()),
            null,
            null,
            kotlinx.serialization.builtins.ListSerializer(LocationSerializer),
            null,
            null,
            null,
        )
    /**
     * league, pdga_tournament and cover_photo_url are nullable but not optional, so their keys
     * must be present even when the value is null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventSearchResult") {
            element("_id", String.serializer().descriptor, isOptional = false)
            element("name", String.serializer().descriptor, isOptional = false)
            element("short_id", String.serializer().descriptor, isOptional = false)
            element(
                "event_type",
                EventType.serializer().descriptor,
                isOptional = true
            )
            element("league", LeagueDetailsSerializer.nullable.descriptor, isOptional = false)
            element(
                "days_of_week",
                kotlinx.serialization.builtins.ListSerializer(EventDayOfWeek.serializer()).descriptor,
                isOptional = false
            )
            // Both dates use DateValueSerializer and are required; no ordering between start and
            // end is checked here.
            element(
                "start_date",
                DateValueSerializer.descriptor,
                isOptional = false
            )
            element(
                "end_date",
                DateValueSerializer.descriptor,
                isOptional = false
            )
            element(
                "locations",
                kotlinx.serialization.builtins.ListSerializer(LocationSerializer).descriptor,
                isOptional = false
            )
            element(
                "pdga_tournament",
                PdgaTournamentSerializer.nullable.descriptor,
                isOptional = false
            )
            element("cover_photo_url", String.serializer().nullable.descriptor, isOptional = false)
            element(
                "gradient",
                EventGradientSerializer.nullable.descriptor,
                isOptional = true
            )
        }

    /**
     * Slots 3, 5 and 8 are taken from fieldSerializers with !!, which holds because the array
     * literal fills exactly those slots.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            fieldSerializers[3]!!,
            LeagueDetailsSerializer.nullable,
            fieldSerializers[5]!!,
            DateValueSerializer,
            DateValueSerializer,
            fieldSerializers[8]!!,
            PdgaTournamentSerializer.nullable,
            stringSerializer.nullable,
            EventGradientSerializer.nullable,
        )
    }

    /**
     * The casts are needed because fieldSerializers is typed Array<KSerializer<*>?>; each cast
     * matches the serializer placed at that index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EventSearchResult {
        val descriptor = descriptor
        // Bit n (0x1 shifted left by n) records that element n was read; for example, locations at
        // index 8 is 0x100.
        var seen = 0
        var id: String? = null
        var name: String? = null
        var shortId: String? = null
        var eventType: EventType? = null
        var league: LeagueDetails? = null
        var daysOfWeek: List<EventDayOfWeek>? = null
        var startDate: DateValue? = null
        var endDate: DateValue? = null
        var locations: List<Location>? = null
        var pdgaTournament: PdgaTournament? = null
        var coverPhotoUrl: String? = null
        var gradient: EventGradient? = null
        var doReset = true
        decoder.decodeStructure(descriptor) {
            while (doReset) {
                val elementRead = decodeElementIndex(descriptor)
                when (elementRead) {
                    // DECODE_DONE ends the loop once the decoder has no more elements; the order
                    // of branches in the when does not matter.
                    CompositeDecoder.DECODE_DONE -> doReset = false
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        shortId = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        eventType = decodeSerializableElement(
                            descriptor,
                            3,
                            fieldSerializers[3] as KSerializer<EventType>,
                            eventType
                        )
                        seen = seen or 0x8
                    }
                    4 -> {
                        // An explicit null for league still sets the 0x10 bit, so a null value
                        // satisfies the required-key check.
                        league = decodeNullableSerializableElement(descriptor, 4, LeagueDetailsSerializer, league)
                        seen = seen or 0x10
                    }
                    5 -> {
                        daysOfWeek = decodeSerializableElement(
                            descriptor,
                            5,
                            fieldSerializers[5] as KSerializer<List<EventDayOfWeek>>,
                            daysOfWeek
                        )
                        seen = seen or 0x20
                    }
                    6 -> {
                        // A repeated date key replaces the earlier value, since the last decoded
                        // value is kept.
                        startDate = decodeSerializableElement(descriptor, 6, DateValueSerializer, startDate)
                        seen = seen or 0x40
                    }
                    7 -> {
                        endDate = decodeSerializableElement(descriptor, 7, DateValueSerializer, endDate)
                        seen = seen or 0x80
                    }
                    8 -> {
                        locations = decodeSerializableElement(
                            descriptor,
                            8,
                            fieldSerializers[8] as KSerializer<List<Location>>,
                            locations
                        )
                        seen = seen or 0x100
                    }
                    9 -> {
                        pdgaTournament =
                            decodeNullableSerializableElement(descriptor, 9, PdgaTournamentSerializer, pdgaTournament)
                        seen = seen or 0x200
                    }
                    10 -> {
                        coverPhotoUrl = decodeNullableSerializableElement(descriptor, 10, String.serializer(), coverPhotoUrl)
                        seen = seen or 0x400
                    }
                    11 -> {
                        gradient = decodeNullableSerializableElement(descriptor, 11, EventGradientSerializer, gradient)
                        seen = seen or 0x800
                    }
                    else -> throw UnknownFieldException(elementRead)
                }
            }
        }
        // Every element except "event_type" and "gradient" is required
        if (2039 != (seen and 2039)) {
            // Mask 2039 is all twelve bits (4095) minus 0x8 and 0x800. For example, input without
            // locations gives seen and 2039 = 1783, so decoding fails.
            throwMissingFieldException(seen, 2039, descriptor)
        }
        // The non-null assertions are backed by the mask check. eventType falls back to OTHER, and
        // league, pdgaTournament, coverPhotoUrl and gradient stay as decoded, possibly null.
        return EventSearchResult(
            id!!,
            name!!,
            shortId!!,
            eventType ?: EventType.OTHER,
            league,
            daysOfWeek!!,
            startDate!!,
            endDate!!,
            locations!!,
            pdgaTournament,
            coverPhotoUrl,
            gradient,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EventSearchResult) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.shortId)
            // Omitting OTHER matches the decode fallback, so an OTHER event type survives a round
            // trip as an absent key.
            if (shouldEncodeElementDefault(descriptor, 3) || value.eventType != EventType.OTHER) {
                encodeSerializableElement(
                    descriptor,
                    3,
                    fieldSerializers[3] as KSerializer<EventType>,
                    value.eventType
                )
            }
            // The property is leagueDetails, but it is written under the descriptor's serial name
            // league.
            encodeNullableSerializableElement(descriptor, 4, LeagueDetailsSerializer, value.leagueDetails)
            encodeSerializableElement(
                descriptor,
                5,
                fieldSerializers[5] as KSerializer<List<EventDayOfWeek>>,
                value.daysOfWeek
            )
            encodeSerializableElement(descriptor, 6, DateValueSerializer, value.startDate)
            encodeSerializableElement(descriptor, 7, DateValueSerializer, value.endDate)
            // eventLocations is written under the serial name locations, using the list serializer
            // from slot 8.
            encodeSerializableElement(
                descriptor,
                8,
                fieldSerializers[8] as KSerializer<List<Location>>,
                value.eventLocations
            )
            // Written even when null, since the descriptor marks pdga_tournament as required.
            encodeNullableSerializableElement(descriptor, 9, PdgaTournamentSerializer, value.pdgaTournemant)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.photoUrl)
            // gradient is omitted when it is null, its decode default, unless the format requests
            // default values.
            if (shouldEncodeElementDefault(descriptor, 11) || value.eventGradient != null) {
                encodeNullableSerializableElement(descriptor, 11, EventGradientSerializer, value.eventGradient)
            }
        }
    }
}
