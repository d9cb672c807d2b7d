/*
 * Models one event in search results, decoded from JSON with snake_case keys mapped through
 * SerialName; the dates are DateValue objects, and each location is read by
 * EventLocationSerializer into a CourseLocation.
 */
package app.events.models
import app.time.DateValue
import com.fenvilin.android.networking.api.events.models.EventType
import kotlinx.serialization.SerialName

import kotlinx.serialization.Serializable

/**
 * A missing event_type reads as OTHER, and a missing gradient reads as null.
 */
@Serializable
data class EventSearchResult(
    @SerialName("_id") val id: String,
    val name: String,
    @SerialName("short_id") val shortId: String,
    @SerialName("event_type") val eventType: EventType = EventType.OTHER,
    @SerialName("league") val leagueDetails: LeagueDetails?,
    @SerialName("days_of_week") val daysOfWeek: List<String>,
    @SerialName("start_date") val startDate: DateValue,
    @SerialName("end_date") val endDate: DateValue,
    @SerialName("locations") val eventLocations: List<@Serializable(EventLocationSerializer::class) CourseLocation>,
    @SerialName("pdga_tournament") val pdgaTournemant: PdgaTournament?,
    @SerialName("cover_photo_url") val photoUrl: String?,
    @SerialName("gradient") val eventGradient: EventGradient? = null,
)
