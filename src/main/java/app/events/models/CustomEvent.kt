package app.events.models

import app.time.Timestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A schedule item that is not a round (schedule_type other than "round"; wire name
 * com.fenvilin.android.networking.api.events.models.EventScheduleItem.Custom): the elements of
 * EventScheduleItemCustomSerializer, description the only optional one.
 */
@Serializable
data class CustomEvent(
    val id: String,
    override val name: String,
    val description: String? = null,
    override val location: CourseLocation,
    @SerialName("start_time") override val startTime: Timestamp,
    @SerialName("end_time") override val endTime: Timestamp,
) : TournamentState() {
    override val format: String?
        get() = description
}
