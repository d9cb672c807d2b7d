package app.events.models
import app.time.Timestamp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The TournamentState members are this round's own fields, and format is null when no
 * description was given.
 */
@Serializable
data class Round3(
    val id: String,
    override val name: String,
    val description: String? = null,
    override val location: CourseLocation,
    @SerialName("start_time") override val startTime: Timestamp,
    @SerialName("end_time") override val endTime: Timestamp,
    @SerialName("round_number") val roundNumber: Int,
) : TournamentState() {
    override val format: String?
        get() = description

    /**
     * Prints as Round(...) rather than Round3(...), listing every constructor property.
     */
    override fun toString(): String =
        "Round(id=$id, name=$name, description=$description, location=$location, startTime=$startTime, endTime=$endTime, roundNumber=$roundNumber)"

    companion object
}
