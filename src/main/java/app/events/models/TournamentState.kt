package app.events.models

import app.time.Timestamp
import kotlinx.serialization.Serializable

/**
 * Encoded and decoded by ScheduleSerializer; Companion.serializer() returns the same serializer,
 * so keep the two in step. (Kotlin, so that the properties of its Kotlin kinds Round3 and
 * CustomEvent implement its members; Java callers still call getEndTime().)
 */
@Serializable(with = ScheduleSerializer::class)
abstract class TournamentState {
    abstract val name: String

    abstract val startTime: Timestamp

    abstract val location: CourseLocation

    abstract val format: String?

    abstract val endTime: Timestamp
}
