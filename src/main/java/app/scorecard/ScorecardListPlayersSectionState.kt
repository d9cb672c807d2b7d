/*
 * Wraps the one players-section variant used for a scorecard list item.
 */
package app.scorecard

data class ScorecardListPlayersSectionState(
    val typeState: ScorecardListPlayersSectionTypeState
)
