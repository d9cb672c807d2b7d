/*
 * Converts EventListing values to and from any kotlinx.serialization format as a structure of 32
 * named elements, where each element's position in the descriptor is its index everywhere else in
 * the object. The descriptor, childSerializers, the when-branches of deserialize and the calls in
 * serialize must all use the same index for each field, because formats translate keys to indexes
 * through the descriptor. deserialize reads elements in whatever order the input gives and stores
 * each in a local. It records which ones it saw in a 32-bit mask, then passes the mask and all
 * locals to an EventListing constructor. serialize writes the elements back in index order and
 * skips optional ones that still hold their default, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models
import app.time.DateValue
import app.time.serializers.DateValueSerializer

import com.fenvilin.android.networking.api.events.models.EventType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are marked InternalSerializationApi in
 * kotlinx.serialization, so using them needs this opt-in; the file-level Suppress serves the same
 * purpose for members that are not publicly visible.
 */
@OptIn(InternalSerializationApi::class)
object EventListingSerializer : GeneratedSerializer<EventListing> {
    /**
     * The count 32 must equal the number of addElement calls below. The second argument of
     * addElement marks an element optional, meaning input may leave it out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventListing", this, 32).apply {
            // An element's index is the order of its addElement call, so _id is 0 and check_in is
            // 31. Inserting or moving a line renumbers every later element, and the branches and
            // bit values in deserialize no longer match.
            addElement("_id", false)
            addElement("name", false)
            addElement("short_id", false)
            // event_type is optional, and serialize treats EventType.OTHER as the value it may
            // leave out.
            addElement("event_type", true)
            addElement("days_of_week", false)
            addElement("start_date", false)
            addElement("end_date", false)
            // pdga_tournament is not optional even though its serializer accepts null, so
            // serialize writes it on every call, null included.
            addElement("pdga_tournament", false)
            addElement("cover_photo_url", true)
            addElement("legacy_event_id", true)
            addElement("gradient", true)
            addElement("general_information", true)
            addElement("fine_print", true)
            addElement("website_url", true)
            addElement("timezone", false)
            addElement("locations", false)
            // league follows the same rule as pdga_tournament: it is not optional but is nullable,
            // so it is always written.
            addElement("league", false)
            addElement("logo_url", true)
            addElement("extras", false)
            addElement("registration", true)
            addElement("schedule", false)
            addElement("staff", false)
            addElement("contact_email", true)
            addElement("contact_phone", true)
            addElement("documents", false)
            addElement("links", false)
            addElement("sponsors", false)
            addElement("status", false)
            addElement("scoring", true)
            addElement("divisions", false)
            // is_private is a required Boolean and uses the dedicated boolean encode and decode
            // calls rather than a serializer.
            addElement("is_private", false)
            // As the last of 32 elements, check_in takes bit 31 of the mask, which is the Int sign
            // bit.
            addElement("check_in", true)
        }

    /**
     * Returns one serializer per element in descriptor index order, and a .nullable wrapper
     * appears exactly where the element may hold null. Each entry taken from
     * EventListing.serializers uses the element's own index (locations is serializers[15]), and
     * deserialize and serialize use the same entries, so they must be changed together.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            EventListing.serializers[3],
            EventListing.serializers[4],
            DateValueSerializer, // start_date
            DateValueSerializer, // end_date
            PdgaTournamentSerializer.nullable, // pdga_tournament
            String.serializer().nullable, // cover_photo_url
            String.serializer().nullable, // legacy_event_id
            EventGradientSerializer.nullable, // gradient
            String.serializer().nullable, // general_information
            String.serializer().nullable, // fine_print
            String.serializer().nullable, // website_url
            String.serializer(), // timezone
            EventListing.serializers[15], // locations
            LeagueDetailsSerializer.nullable, // league
            String.serializer().nullable, // logo_url
            EventListing.serializers[18], // extras
            RegistrationTypeSerializer.nullable, // registration
            EventListing.serializers[20], // schedule
            EventListing.serializers[21], // staff
            String.serializer().nullable, // contact_email
            String.serializer().nullable, // contact_phone
            EventListing.serializers[24], // documents
            EventListing.serializers[25], // links
            EventListing.serializers[26], // sponsors
            EventStatusSerializer, // status
            PlatformSerializer.nullable, // scoring
            EventListing.serializers[29], // divisions
            Boolean.serializer(), // is_private
            EventCheckInSettingsSerializer.nullable, // check_in
        )

    /**
     * Loops over decodeElementIndex, so key order in the input does not matter. Each branch stores
     * its value and ORs in the bit 1 shl index. For example, input holding only _id, name and
     * timezone gives bitMask0 = 1 or 2 or 16384 = 16387, and every other local keeps its initial
     * value.
     */
    override fun deserialize(decoder: Decoder): EventListing {
        // Bit i is set exactly when element i was decoded. With 32 elements, every bit of this Int
        // is in use.
        var bitMask0 = 0
        // Every local starts at null, or false for isPrivate, and keeps that value for any element
        // missing from the input. Because presence is tracked in the mask, an explicit null in the
        // input stays distinguishable from an absent element.
        var id: String? = null
        var name: String? = null
        var shortId: String? = null
        var eventType: EventType? = null
        var daysOfWeek: List<DayOfWeek>? = null
        var startDate: DateValue? = null
        var endDate: DateValue? = null
        var pdgaTournament: PdgaTournament? = null
        var photoUrl: String? = null
        var legacyEventId: String? = null
        var eventGradient: EventGradient? = null
        var generalInformation: String? = null
        var finePrint: String? = null
        var websiteUrl: String? = null
        var timezone: String? = null
        var eventLocations: List<EventLocation>? = null
        var league: LeagueDetails? = null
        var logoUrl: String? = null
        var eventExtras: List<EventExtra>? = null
        var registration: RegistrationStatus? = null
        var schedule: List<EventSchedule>? = null
        var staff: List<StaffMember>? = null
        var contactEmail: String? = null
        var contactPhone: String? = null
        var documents: List<EventDocument>? = null
        var eventLinks: List<EventLink>? = null
        var sponsors: List<Sponsor>? = null
        var status: EventStatus? = null
        var scoring: EventScoring? = null
        var divisions: List<EventDivision>? = null
        // A non-null Boolean local needs an initial value. Whether is_private was actually present
        // is told by bit 30, not by this false.
        var isPrivate: Boolean = false
        var checkIn: EventCheckInSettings? = null

        // decodeStructure begins the composite for this descriptor, runs the block, and ends the
        // composite after the loop breaks.
        decoder.decodeStructure(descriptor) {
            while (true) {
                // decodeElementIndex yields the descriptor index of the next element present, or
                // DECODE_DONE once the structure is exhausted.
                when (val index = this.decodeElementIndex(descriptor)) {
                    0 -> {
                        // Required non-null strings are read with decodeStringElement rather than
                        // through a nullable serializer. The bit for index 0 is 1.
                        id = this.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        name = this.decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        shortId = this.decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        // Passing the current eventType as previousValue lets a format that
                        // reports the same element more than once build on the value already read.
                        // The cast narrows the result to EventType?.
                        eventType = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = EventListing.serializers[3],
                            previousValue = eventType
                        ) as EventType?; bitMask0 = bitMask0 or 8
                    }

                    4 -> {
                        // Uses the same EventListing.serializers[4] entry as childSerializers and
                        // serialize. Bit 16 is 1 shl 4.
                        daysOfWeek = this.decodeSerializableElement(
                            descriptor,
                            4,
                            EventListing.serializers[4],
                            daysOfWeek
                        ) as List<DayOfWeek>?; bitMask0 = bitMask0 or 16
                    }

                    // start_date is not nullable, so it uses decodeSerializableElement rather than
                    // the nullable variant. Bit 32 is 1 shl 5.
                    5 -> {
                        startDate = this.decodeSerializableElement(
                            descriptor,
                            5,
                            DateValueSerializer,
                            startDate
                        ); bitMask0 = bitMask0 or 32
                    }

                    // end_date goes through the same DateValueSerializer as start_date. Bit 64 is
                    // 1 shl 6.
                    6 -> {
                        endDate = this.decodeSerializableElement(
                            descriptor,
                            6,
                            DateValueSerializer,
                            endDate
                        ); bitMask0 = bitMask0 or 64
                    }

                    7 -> {
                        // decodeNullableSerializableElement lets this element carry an explicit
                        // null, matching PdgaTournamentSerializer.nullable in childSerializers.
                        pdgaTournament = this.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            PdgaTournamentSerializer,
                            pdgaTournament
                        ); bitMask0 = bitMask0 or 128
                    }

                    8 -> {
                        // The local photoUrl holds the cover_photo_url element (index 8), so the
                        // key differs from the property name. Bit 256 is 1 shl 8.
                        photoUrl = this.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            String.serializer(),
                            photoUrl
                        ); bitMask0 = bitMask0 or 256
                    }

                    // Bit 512 is 1 shl 9. Each later branch doubles the previous bit value in the
                    // same way.
                    9 -> {
                        legacyEventId = this.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            String.serializer(),
                            legacyEventId
                        ); bitMask0 = bitMask0 or 512
                    }

                    10 -> {
                        eventGradient = this.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            EventGradientSerializer,
                            eventGradient
                        ); bitMask0 = bitMask0 or 1024
                    }

                    11 -> {
                        generalInformation = this.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            String.serializer(),
                            generalInformation
                        ); bitMask0 = bitMask0 or 2048
                    }

                    12 -> {
                        finePrint = this.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            String.serializer(),
                            finePrint
                        ); bitMask0 = bitMask0 or 4096
                    }

                    13 -> {
                        websiteUrl = this.decodeNullableSerializableElement(
                            descriptor,
                            13,
                            String.serializer(),
                            websiteUrl
                        ); bitMask0 = bitMask0 or 8192
                    }

                    // timezone is a required string. Bit 16384 is 1 shl 14.
                    14 -> {
                        timezone = this.decodeStringElement(descriptor, 14); bitMask0 = bitMask0 or 16384
                    }

                    15 -> {
                        // The locations list comes from EventListing.serializers[15]. Bit 32768 is
                        // 1 shl 15.
                        eventLocations = this.decodeSerializableElement(
                            descriptor,
                            15,
                            EventListing.serializers[15],
                            previousValue = eventLocations
                        ) as List<EventLocation>?; bitMask0 = bitMask0 or 32768
                    }

                    16 -> {
                        // league is decoded as nullable here, although the descriptor marks it
                        // required.
                        league = this.decodeNullableSerializableElement(
                            descriptor,
                            16,
                            LeagueDetailsSerializer,
                            previousValue = league
                        ); bitMask0 = bitMask0 or 65536
                    }

                    17 -> {
                        logoUrl = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 17,
                            deserializer = String.serializer(),
                            previousValue = logoUrl
                        ); bitMask0 = bitMask0 or 131072
                    }

                    18 -> {
                        eventExtras = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 18,
                            deserializer = EventListing.serializers[18],
                            previousValue = eventExtras
                        ) as List<EventExtra>?; bitMask0 = bitMask0 or 262144
                    }

                    19 -> {
                        // registration uses RegistrationTypeSerializer, the same serializer that
                        // serialize uses for index 19.
                        registration = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 19,
                            deserializer = RegistrationTypeSerializer,
                            previousValue = registration,
                        ); bitMask0 = bitMask0 or 524288
                    }

                    20 -> {
                        schedule = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 20,
                            deserializer = EventListing.serializers[20],
                            previousValue = schedule
                        ) as List<EventSchedule>?; bitMask0 = bitMask0 or 1048576
                    }

                    21 -> {
                        // Bit 2097152 is 1 shl 21.
                        staff = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 21,
                            deserializer = EventListing.serializers[21],
                            previousValue = staff
                        ) as List<StaffMember>?; bitMask0 = bitMask0 or 2097152
                    }

                    22 -> {
                        contactEmail = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 22,
                            deserializer = String.serializer(),
                            previousValue = contactEmail
                        ); bitMask0 = bitMask0 or 4194304
                    }

                    23 -> {
                        contactPhone = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 23,
                            deserializer = String.serializer(),
                            previousValue = contactPhone
                        ); bitMask0 = bitMask0 or 8388608
                    }

                    24 -> {
                        documents = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 24,
                            deserializer = EventListing.serializers[24],
                            previousValue = documents
                        ) as List<EventDocument>?; bitMask0 = bitMask0 or 16777216
                    }

                    25 -> {
                        eventLinks = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 25,
                            deserializer = EventListing.serializers[25],
                            previousValue = eventLinks
                        ) as List<EventLink>?; bitMask0 = bitMask0 or 33554432
                    }

                    26 -> {
                        sponsors = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 26,
                            deserializer = EventListing.serializers[26],
                            previousValue = sponsors
                        ) as List<Sponsor>?; bitMask0 = bitMask0 or 67108864
                    }

                    27 -> {
                        // status is required and non-null, so it uses EventStatusSerializer
                        // directly without a nullable wrapper. Bit 134217728 is 1 shl 27.
                        status = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 27,
                            deserializer = EventStatusSerializer,
                            previousValue = status
                        ); bitMask0 = bitMask0 or 134217728
                    }

                    28 -> {
                        // scoring is read through PlatformSerializer in nullable form. Bit
                        // 268435456 is 1 shl 28.
                        scoring = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 28,
                            deserializer = PlatformSerializer,
                            previousValue = scoring
                        ); bitMask0 = bitMask0 or 268435456
                    }

                    29 -> {
                        divisions = this.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 29,
                            deserializer = EventListing.serializers[29],
                            previousValue = divisions
                        ) as List<EventDivision>?; bitMask0 = bitMask0 or 536870912
                    }

                    30 -> {
                        // Bit 1073741824 is 1 shl 30.
                        isPrivate = this.decodeBooleanElement(descriptor = descriptor, index = 30); bitMask0 = bitMask0 or 1073741824
                    }

                    31 -> {
                        // 0x80000000 is too large for an Int literal, so it is written as a Long
                        // and converted, giving -2147483648, the sign bit. An input with all 32
                        // elements therefore yields bitMask0 = -1.
                        checkIn = this.decodeNullableSerializableElement(descriptor, 31, EventCheckInSettingsSerializer, checkIn); bitMask0 = bitMask0 or 0x80000000.toInt()
                    }

                    // DECODE_DONE leaves the loop. Any other index outside 0..31 ends decoding
                    // with UnknownFieldException instead of being skipped.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The mask of seen fields lets the constructor check required fields and apply defaults
        return EventListing(
            bitMask0,
            id,
            name,
            shortId,
            eventType,
            daysOfWeek,
            startDate,
            endDate,
            pdgaTournament,
            photoUrl,
            legacyEventId,
            eventGradient,
            generalInformation,
            finePrint,
            websiteUrl,
            timezone,
            eventLocations,
            league,
            logoUrl,
            eventExtras,
            registration,
            schedule,
            staff,
            contactEmail,
            contactPhone,
            documents,
            eventLinks,
            sponsors,
            status,
            scoring,
            divisions,
            isPrivate,
            checkIn,
        )
    }

    /**
     * Writes elements in ascending index order. Required elements are always written. Each
     * optional element is written only when shouldEncodeElementDefault returns true for its index
     * or its value differs from the default these checks compare against. For example, with JSON's
     * default settings (encodeDefaults off), a listing whose websiteUrl is null produces no
     * website_url key.
     */
    override fun serialize(encoder: Encoder, value: EventListing) {
        // encodeStructure begins the composite, runs the block, and ends the composite afterwards.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.shortId)
            // event_type is written only if it differs from EventType.OTHER, unless the format
            // asks for defaults. A reader accepts its absence because the descriptor marks it
            // optional.
            if (shouldEncodeElementDefault(descriptor, 3) || value.eventType != EventType.OTHER)
                encodeSerializableElement(descriptor, 3, EventListing.serializers[3], value.eventType)
            // days_of_week is required, so it is written unconditionally using the same
            // serializers[4] entry that deserialize uses.
            encodeSerializableElement(
                descriptor,
                4,
                EventListing.serializers[4],
                value.daysOfWeek
            )
            encodeSerializableElement(descriptor, 5, DateValueSerializer, value.startDate)
            encodeSerializableElement(descriptor, 6, DateValueSerializer, value.endDate)
            // pdga_tournament is written on every call. A null value goes out as an explicit null
            // because the element is not optional.
            encodeNullableSerializableElement(
                descriptor,
                7,
                PdgaTournamentSerializer,
                value.pdgaTournament
            )
            // photoUrl is written under the key cover_photo_url. Like every nullable optional
            // element below, it is omitted when null unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 8) || value.photoUrl != null)
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.photoUrl)
            if (shouldEncodeElementDefault(descriptor, 9) || value.legacyEventId != null)
                encodeNullableSerializableElement(
                    descriptor,
                    9,
                    String.serializer(),
                    value.legacyEventId
                )
            if (shouldEncodeElementDefault(descriptor, 10) || value.eventGradient != null)
                encodeNullableSerializableElement(
                    descriptor,
                    10,
                    EventGradientSerializer,
                    value.eventGradient
                )
            if (shouldEncodeElementDefault(descriptor, 11) || value.generalInformation != null)
                encodeNullableSerializableElement(
                    descriptor,
                    11,
                    String.serializer(),
                    value.generalInformation
                )
            if (shouldEncodeElementDefault(descriptor, 12) || value.finePrint != null)
                encodeNullableSerializableElement(
                    descriptor,
                    12,
                    String.serializer(),
                    value.finePrint
                )
            if (shouldEncodeElementDefault(descriptor, 13) || value.websiteUrl != null)
                encodeNullableSerializableElement(
                    descriptor,
                    13,
                    String.serializer(),
                    value.websiteUrl
                )
            // timezone is a required string and always written.
            encodeStringElement(descriptor, 14, value.timezone)
            encodeSerializableElement(
                descriptor,
                15,
                EventListing.serializers[15],
                value.eventLocations
            )
            // league is always written, null included, because its descriptor entry is not
            // optional.
            encodeNullableSerializableElement(
                descriptor,
                16,
                LeagueDetailsSerializer,
                value.league
            )
            // logo_url uses the same null-or-default check. The braces make no difference to the
            // result.
            if (shouldEncodeElementDefault(descriptor, 17) || value.logoUrl != null) {
                this.encodeNullableSerializableElement(
                    descriptor,
                    17,
                    String.serializer(),
                    value.logoUrl
                )
            }
            encodeSerializableElement(
                descriptor,
                18,
                EventListing.serializers[18],
                value.eventExtras
            )
            // registration is omitted when null unless the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 19) || value.registration != null) {
                this.encodeNullableSerializableElement(
                    descriptor,
                    19,
                    RegistrationTypeSerializer,
                    value.registration,
                )
            }
            // The required list elements schedule, staff, documents, links, sponsors and divisions
            // are always written, even when a list is empty.
            encodeSerializableElement(
                descriptor,
                20,
                EventListing.serializers[20],
                value.schedule
            )
            encodeSerializableElement(
                descriptor,
                21,
                EventListing.serializers[21],
                value.staff
            )
            if (shouldEncodeElementDefault(descriptor, 22) || value.contactEmail != null) {
                this.encodeNullableSerializableElement(
                    descriptor,
                    22,
                    String.serializer(),
                    value.contactEmail
                )
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.contactPhone != null) {
                this.encodeNullableSerializableElement(
                    descriptor,
                    23,
                    String.serializer(),
                    value.contactPhone
                )
            }
            encodeSerializableElement(
                descriptor,
                24,
                EventListing.serializers[24],
                value.documents
            )
            encodeSerializableElement(
                descriptor,
                25,
                EventListing.serializers[25],
                value.eventLinks
            )
            encodeSerializableElement(
                descriptor,
                26,
                EventListing.serializers[26],
                value.sponsors
            )
            // status is required and written on every call.
            encodeSerializableElement(descriptor, 27, EventStatusSerializer, value.status)
            // scoring goes through PlatformSerializer and is skipped when null unless defaults are
            // requested.
            if (shouldEncodeElementDefault(descriptor, 28) || value.scoring != null)
                this.encodeNullableSerializableElement(
                    descriptor,
                    28,
                    PlatformSerializer,
                    value.scoring
                )
            encodeSerializableElement(
                descriptor,
                29,
                EventListing.serializers[29],
                value.divisions
            )
            // is_private is always written, including when it is false.
            encodeBooleanElement(descriptor, 30, value.isPrivate)
            // check_in, the last element, is omitted when null unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 31) || value.checkIn != null)
                this.encodeNullableSerializableElement(
                    descriptor,
                    31,
                    EventCheckInSettingsSerializer,
                    value.checkIn
                )
        }
    }
}
