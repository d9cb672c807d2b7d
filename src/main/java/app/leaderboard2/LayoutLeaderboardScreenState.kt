package app.leaderboard2

import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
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
