/*
 * Navigation screen state for checking in to a round, with its header and check-in options.
 */
package app.round.state

import app.context.NavigationScreens

data class CheckIn(
    val roundHeaderState: EventRoundHeaderState,
    val isCheckInEnabled: Boolean,
    val description: String?,
    val roundId: String,
    val isElligibleToChangeDivision: Boolean
): NavigationScreens()
