package app.round.state

import app.round.state.CheckInTypeState as ComposeHelpers

/**
 * Wraps a ComposeHelpers value, such as CheckedIn or NotCheckedIn, so it can be used as a
 * RoundState.
 */
data class EventCheckInState(val type: ComposeHelpers) : RoundState()
