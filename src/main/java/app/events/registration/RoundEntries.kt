/*
 * A round with its id, its number and its list of EventEntry values, converted by the
 * plugin-generated serializer.
 */
package app.events.registration

import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RoundEntries(
    @SerialName("round_id")
    val roundId: String,
    val entries: List<EventEntry>,
    @SerialName("round_number")
    val roundNumber: Int
) {
    /**
     * Takes roundNumber first and an ArrayList, then forwards the values in the primary
     * constructor's order.
     */
    constructor(
        roundNumber: Int,
        roundId: String,
        entries: ArrayList<EventEntry>
    ) : this(
        roundId,
        entries,
        roundNumber
    )
}
