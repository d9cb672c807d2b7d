package api.course.serializers

import app.time.DateValue
import app.events.models.LeagueDetails
import app.events.models.PdgaTournament
import com.fenvilin.android.networking.api.events.models.EventType
import kotlinx.serialization.Serializable

/**
 * Keys are CourseEventSerializer's snake_case names. Keys for properties without defaults must be
 * present. A missing eventType decodes as OTHER.
 */
@Serializable(with = CourseEventSerializer::class)
data class CourseEvent(
    val id: String,
    val shortId: String,
    val name: String,
    val eventType: EventType = EventType.OTHER,
    val leagueDetails: LeagueDetails?,
    val daysOfWeek: List<String>,
    val pdgaTournament: PdgaTournament?,
    val layoutId: String? = null,
    val startDate: DateValue,
    val endDate: DateValue,
    val timezone: String,
    val timingInfo: TimingInfo? = null,
)
