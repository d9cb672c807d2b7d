/*
 * Check-in state before checking in: enable flag, optional description and division-change
 * eligibility.
 */
package app.round.state

import app.round.state.CheckInTypeState

data class NotCheckedIn(
    val isCheckInEnabled: Boolean,
    val description: String?,
    val isElligibleToChangeDivision: Boolean
) : CheckInTypeState()
