/*
 * Carries only the message text shown for a locked scorecard row.
 */
package app.scorecard.details

data class LockedScorecardRowState(val message: String)
