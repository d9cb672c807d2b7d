package app.events.models

import app.time.DateValue
import com.fenvilin.android.networking.api.events.models.EventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An event as the events API lists it (wire name com.fenvilin.android.networking.api.events.models.EventListing):
 * the elements of EventListingSerializer in its order and names. Keys it marks optional default here.
 */
@Serializable
data class EventListing(
    @SerialName("_id") val id: String,
    val name: String,
    @SerialName("short_id") val shortId: String,
    @SerialName("event_type") val eventType: EventType = EventType.OTHER,
    @SerialName("days_of_week") val daysOfWeek: List<String>,
    @SerialName("start_date") val startDate: DateValue,
    @SerialName("end_date") val endDate: DateValue,
    @SerialName("pdga_tournament") val pdgaTournament: PdgaTournament?,
    @SerialName("cover_photo_url") val photoUrl: String? = null,
    @SerialName("legacy_event_id") val legacyEventId: String? = null,
    @SerialName("gradient") val eventGradient: EventGradient? = null,
    @SerialName("general_information") val generalInformation: String? = null,
    @SerialName("fine_print") val finePrint: String? = null,
    @SerialName("website_url") val websiteUrl: String? = null,
    val timezone: String,
    @SerialName("locations") val eventLocations: List<CourseLocation>,
    val league: LeagueDetails?,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("extras") val eventExtras: List<EventExtra>,
    @Serializable(with = RegistrationTypeSerializer::class) val registration: RegistrationStatus? = null,
    val schedule: List<TournamentState>,
    val staff: List<EventStaff>,
    @SerialName("contact_email") val contactEmail: String? = null,
    @SerialName("contact_phone") val contactPhone: String? = null,
    val documents: List<EventDocument>,
    @SerialName("links") val eventLinks: List<EventLink>,
    val sponsors: List<EventSponsor>,
    val status: EventStatus,
    val scoring: Scoring? = null,
    val divisions: List<EventDivision>,
    @SerialName("is_private") val isPrivate: Boolean,
    @SerialName("check_in") @Serializable(with = EventCheckInSettingsSerializer::class) val checkIn: EventCheckInSettings? = null,
)
