/*
 * Content of the stats tab. Nullable rows (throws, ratings, stats section) are left out of the
 * grid when null. The isLoadingEntries flag swaps the stats section for a spacer, and
 * showTrialHighlight adds an extra gap.
 */
package app.navigation5

import app.account.edit.LobbyComposables
import app.profile.ProfilePlayedCoursesRowState
import app.profile.ProfileRatingsRowState
import app.profile.ProfileStatsFilterRowState
import app.profile.ProfileStatsSectionState
import app.profile.ProfileStatsSummaryState
import app.profile.ProfileThrowsRowState
import app.rating.chart.RatingChartSectionState

data class Stats(
    val isFreeRatingsApril: Boolean,
    val showTrialHighlight: Boolean,
    val profileSummaryState: ProfileStatsSummaryState,
    val playedCoursesRowState: ProfilePlayedCoursesRowState,
    val throwsRowState: ProfileThrowsRowState?,
    val profileRatingsRowState: ProfileRatingsRowState?,
    val ratingChartSectionState: RatingChartSectionState,
    val statsFilterRowState: ProfileStatsFilterRowState,
    val statsSectionState: ProfileStatsSectionState?,
    val isLoadingEntries: Boolean,
) : LobbyComposables()
