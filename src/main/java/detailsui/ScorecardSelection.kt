package detailsui

import pending.PendingAction

/** Opening the scorecard with this local id, held back while the full name is missing. */
data class ScorecardSelection(val roundIndex: Int) : PendingAction
