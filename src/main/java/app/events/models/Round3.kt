package app.events.models
import app.time.Timestamp

import kotlinx.serialization.Serializable

/**
 * The TournamentState members below only read this round's own fields, and label is null when no
 * description was given.
 */
@Serializable
data class Round3(
    val id: String,
    val name: String,
    val description: String? = null,
    val location: CourseLocation,
    val startTime: Timestamp,
    val endTime: Timestamp,
    val roundNumber: Int,
) : TournamentState() {
    override val label: String?
        get() = description
    override val startDate: Timestamp
        get() = endTime
    override val format: CourseLocation
        get() = location
    override val title: String
        get() = name
    override val endDate: Timestamp
        get() = startTime

    /**
     * Prints as Round(...) rather than Round3(...), listing every constructor property.
     */
    override fun toString(): String =
        "Round(id=$id, name=$name, description=$description, location=$location, startTime=$startTime, endTime=$endTime, roundNumber=$roundNumber)"

    companion object
}
