/*
 * Shows the top scores for a course layout by reusing the shared leaderboard board and chip rows.
 * The list, the banner flag and both filter selections come from the layout state, and chip and
 * banner taps go straight to the callbacks.
 */
package leaderboardheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.leaderboard2.LayoutLeaderboardScreenState
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.regasoftware.fenvilin.R
import leaderboardfilters.FilterChips
import leaderboardfilters.LeaderboardBoard
import leaderboardfilters.dateLabels
import leaderboardfilters.playerLabels

/** The layout's top scores under the date range and player filters, with the Pro banner while the state offers one. */
@Composable
fun LayoutLeaderboardHeader(
    uiState: LayoutLeaderboardScreenState,
    updateDateRange: (LeaderboardDateRangeFilterState.Type) -> Unit,
    updatePlayerFilter: (LeaderboardPlayerFilterState.Type) -> Unit,
    onProBannerClicked: () -> Unit,
) {
    // Passing null makes LeaderboardBoard fall back to a plain Modifier that fills the available
    // space; the banner appears whenever genericProBannerState is present.
    LeaderboardBoard(stringResource(R.string.leaderboard_top_scores_by_course_layout), uiState.listState, uiState.genericProBannerState != null, onProBannerClicked, null) {
        FilterChips(dateLabels, uiState.leaderboardDateRangeFilterState.selectedType, updateDateRange)
        FilterChips(playerLabels, uiState.playerFilterState.selectedType, updatePlayerFilter)
    }
}
