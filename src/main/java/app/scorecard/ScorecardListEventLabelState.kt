/*
 * Event label data: the event name, an optional round label and a handicap flag.
 */
package app.scorecard

import app.leaderboard.EventBorderedRoundLabelState

data class ScorecardListEventLabelState(
    val eventName: String,
    val roundLabelState: EventBorderedRoundLabelState?,
    val isHandicapEvent: Boolean
)
