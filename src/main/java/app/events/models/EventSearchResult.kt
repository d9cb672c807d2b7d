package app.events.models
import app.time.DateValue

import kotlinx.serialization.Serializable

/**
 * A missing eventType reads as OTHER. Nullable fields without defaults must still appear in the
 * JSON, even as null.
 */
@Serializable
data class EventSearchResult(
    val id: String,
    val name: String,
    val shortId: String,
    val eventType: EventType = EventType.OTHER,
    val leagueDetails: LeagueDetails?,
    val daysOfWeek: List<String>,
    val startDate: DateValue,
    val endDate: DateValue,
    val eventLocations: List<@Serializable(EventLocationSerializer::class) EventLocation>,
    val pdgaTournemant: PdgaTournament?,
    val photoUrl: String?,
    val eventGradient: EventGradient? = null,
)
