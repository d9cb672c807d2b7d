/*
 * Screen state for starting a round after check-in, with the header, division, round and check-in
 * ids, and an optional starting score and event handicap.
 */
package app.round.state

import app.context.NavigationScreens
import app.events.models.RelativeScore

data class StartRound(
    val roundHeaderState: EventRoundHeaderState,
    val isStartRoundEnabled: Boolean,
    val division: String,
    val description: String?,
    val roundId: String,
    val checkInId: String,
    val startingScore: String?,//score
    val eventHandicap: RelativeScore?
): NavigationScreens()
