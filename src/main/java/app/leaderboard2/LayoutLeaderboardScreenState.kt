package app.leaderboard2

import leaderboard.ui.LeaderboardDateRangeFilterState
import leaderboardui.LeaderboardListState
import leaderboardui.PlayerFilterState
import probanner.GenericProBannerState

/**
 * Immutable screen state. Only genericProBannerState may be null.
 */
data class LayoutLeaderboardScreenState(
    val leaderboardDateRangeFilterState: LeaderboardDateRangeFilterState,
    val playerFilterState: PlayerFilterState,
    val listState: LeaderboardListState,
    val genericProBannerState: GenericProBannerState?,
    val showTrialHighlight: Boolean,
)
