package leaderboard.longestthrows

import banner.ProTourBannerState
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import leaderboard.ui.LeaderboardListState
import leaderboard.ui.LeaderboardPlayerFilterState

/**
 * LeaderboardContent reads only the two filter states from this.
 */
internal data class LongestThrowsLeaderboardScreenState(
    val leaderboardDateRangeFilterState: LeaderboardDateRangeFilterState,
    val playerFilterState: LeaderboardPlayerFilterState,
    val listState: LeaderboardListState,
    val genericProBannerState: ProTourBannerState?,
    val showTrialHighlight: Boolean,
)
