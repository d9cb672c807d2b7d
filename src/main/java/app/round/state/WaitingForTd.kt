/*
 * Navigation screen state that holds only a round header.
 */
package app.round.state

import app.context.NavigationScreens

data class WaitingForTd(val roundHeaderState: EventRoundHeaderState): NavigationScreens()
