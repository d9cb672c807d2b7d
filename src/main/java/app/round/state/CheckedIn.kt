/*
 * Check-in state once checked in, holding the division and check-in id.
 */
package app.round.state

import app.round.state.CheckInTypeState

data class CheckedIn(val division: String, val checkInId: String): CheckInTypeState()
