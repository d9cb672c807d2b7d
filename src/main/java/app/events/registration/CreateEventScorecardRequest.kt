package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body that creates an event round's scorecard: the round, its entries (players or teams) and the starting hole. */
@Serializable
@SerialName("com.fenvilin.android.networking.api.events.requests.CreateEventScorecardRequest")
data class CreateEventScorecardRequest(
    @SerialName("round_id")
    val roundId: String,
    @SerialName("entries")
    val entries: List<EventEntry>,
    @SerialName("starting_hole_index")
    val startingHoleIndex: Int
)
