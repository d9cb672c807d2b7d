package app.records.ui

import app.probanner.RenleTraBannerState
import leaderboard.ui.LeaderboardPlayerFilterState
import leaderboard.ui.LeaderboardSelectorsKt

/**
 * Carries both filter states read by RecordsFilterSectionContent; the pro banner state may be
 * null.
 */
data class RecordsLeaderboardScreenState(
    val typeFilterState: RecordTypeFilterState,
    val playerFilterState: LeaderboardPlayerFilterState,
    val typeLabel: String,
    val listState: LeaderboardSelectorsKt,
    val genericProBannerState: RenleTraBannerState?,
    val showTrialHighlight: Boolean
)
