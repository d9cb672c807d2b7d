/*
 * Flags and labels for a scorecard actions row; only the bordered round label may be null.
 */
package app.leaderboard

data class EventScorecardActionsRowState(
    val eventName: String,
    val eventBorderedRoundLabelState: EventBorderedRoundLabelState?,
    val showMessageButton: Boolean,
    val eventLeaderboardToggleButton: LeaderboardToggleState,
    val showAdminToolsButton: Boolean,
    val showAdminToolsTooltip: Boolean,
    val isHandicapEvent: Boolean,
)
