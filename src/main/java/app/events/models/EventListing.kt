package app.events.models

import app.time.DateValue
import com.fenvilin.android.networking.api.events.models.EventScoring
import com.fenvilin.android.networking.api.events.models.EventType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * An event as the events API lists it (wire name com.fenvilin.android.networking.api.events.models.EventListing),
 * read by EventListingSerializer; the fields and their order are that serializer's elements. Keys it marks
 * optional default here.
 */
@Serializable(with = EventListingSerializer::class)
data class EventListing(
    val id: String,
    val name: String,
    val shortId: String,
    val eventType: EventType = EventType.OTHER,
    val daysOfWeek: List<DayOfWeek>,
    val startDate: DateValue,
    val endDate: DateValue,
    val pdgaTournament: PdgaTournament?,
    val photoUrl: String? = null,
    val legacyEventId: String? = null,
    val eventGradient: EventGradient? = null,
    val generalInformation: String? = null,
    val finePrint: String? = null,
    val websiteUrl: String? = null,
    val timezone: String,
    val eventLocations: List<EventLocation>,
    val league: LeagueDetails?,
    val logoUrl: String? = null,
    val eventExtras: List<EventExtra>,
    val registration: RegistrationStatus? = null,
    val schedule: List<EventSchedule>,
    val staff: List<StaffMember>,
    val contactEmail: String? = null,
    val contactPhone: String? = null,
    val documents: List<EventDocument>,
    val eventLinks: List<EventLink>,
    val sponsors: List<Sponsor>,
    val status: EventStatus,
    val scoring: EventScoring? = null,
    val divisions: List<EventDivision>,
    val isPrivate: Boolean,
    val checkIn: EventCheckInSettings? = null,
) {
    companion object {
        /** Element serializers EventListingSerializer takes by index; only its list and enum slots are set. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any?>> = arrayOfNulls<KSerializer<*>>(32).also {
            it[3] = EventType.serializer()
            it[4] = ListSerializer(DayOfWeek.serializer())
            it[15] = ListSerializer(EventLocationSerializer)
            it[18] = ListSerializer(EventExtra.serializer())
            it[20] = ListSerializer(EventSchedule.serializer())
            it[21] = ListSerializer(StaffMember.serializer())
            it[24] = ListSerializer(EventDocument.serializer())
            it[25] = ListSerializer(EventLink.serializer())
            it[26] = ListSerializer(Sponsor.serializer())
            it[29] = ListSerializer(EventDivision.serializer())
        } as Array<KSerializer<Any?>>
    }
}
