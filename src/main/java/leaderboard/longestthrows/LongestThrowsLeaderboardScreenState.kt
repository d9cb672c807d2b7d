/*
 * Immutable snapshot of what the longest-throws leaderboard screen draws: filter states, the list
 * state, a nullable banner state and a trial highlight flag.
 */
package leaderboard.longestthrows

import banners.ProTourBannerState
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardListState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState

internal data class LongestThrowsLeaderboardScreenState(
    val leaderboardDateRangeFilterState: LeaderboardDateRangeFilterState,
    val playerFilterState: LeaderboardPlayerFilterState,
    val listState: LeaderboardListState,
    val genericProBannerState: ProTourBannerState?,
    val showTrialHighlight: Boolean,
)
