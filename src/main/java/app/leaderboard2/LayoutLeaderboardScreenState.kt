/*
 * Bundles the date range filter, player filter and list states with an optional banner state and a
 * trial highlight flag; LeaderboardSectionContent reads the two filter states from it.
 */
package app.leaderboard2

import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import banners.ProTourBannerState
import com.fenvilin.android.ui.leaderboards.LeaderboardListState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState

data class LayoutLeaderboardScreenState(
    val leaderboardDateRangeFilterState: LeaderboardDateRangeFilterState,
    val playerFilterState: LeaderboardPlayerFilterState,
    val listState: LeaderboardListState,
    val genericProBannerState: ProTourBannerState?,
    val showTrialHighlight: Boolean,
)
