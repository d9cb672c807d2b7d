/*
 * Adapts any NavigationScreens value, such as CheckIn or StartRound, into a RoundState.
 */
package app.round.state

import app.context.NavigationScreens

data class EventRoundState(val type: NavigationScreens): RoundState()
