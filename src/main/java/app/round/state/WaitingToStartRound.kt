/*
 * Waiting screen state with a round header, an optional division and a required description.
 */
package app.round.state

import app.context.NavigationScreens

data class WaitingToStartRound(
    val roundHeaderState: EventRoundHeaderState,
    val division: String?,
    val description: String
) : NavigationScreens()
