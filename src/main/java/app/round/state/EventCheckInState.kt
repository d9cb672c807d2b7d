package app.round.state

import app.round.state.CheckInTypeState

/**
 * Wraps a CheckInTypeState value, such as CheckedIn or NotCheckedIn, so it can be used as a
 * RoundState.
 */
data class EventCheckInState(val type: CheckInTypeState) : RoundState()
