/*
 * Header values for a scorecard card: its name, three display flags, and optional activity-mode
 * and round-rating states.
 */
package app.scorecard

import app.scorecard.rating.RoundRatingPillboxState

data class ScorecardListHeaderState(
    val scorecardName: String,
    val showExcludedFromStats: Boolean,
    val showLiveLabel: Boolean,
    val showLocked: Boolean,
    val activityModeLabelState: ActivityModeLabelState?,
    val roundRatingState: RoundRatingPillboxState?,
)
