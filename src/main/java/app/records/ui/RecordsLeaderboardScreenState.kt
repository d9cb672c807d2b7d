/*
 * Gathers what the records leaderboard screen renders: the type and player filter selections, the
 * type label, the list state, an optional banner and a trial highlight flag.
 */
package app.records.ui

import banners.ProTourBannerState
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardListState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState

data class RecordsLeaderboardScreenState(
    val typeFilterState: RecordTypeFilterState,
    val playerFilterState: LeaderboardPlayerFilterState,
    val typeLabel: String,
    val listState: LeaderboardListState,
    val genericProBannerState: ProTourBannerState?,
    val showTrialHighlight: Boolean
)
