/*
 * Builds the records leaderboard from its screen state: the board gets the type label, list state
 * and banner flag, and two chip rows switch the record type and the player filter, reporting each
 * click to the caller.
 */
package content

import androidx.compose.runtime.Composable
import app.records.ui.RecordsLeaderboardScreenState
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.regasoftware.fenvilin.R
import leaderboardfilters.FilterChips
import leaderboardfilters.LeaderboardBoard
import leaderboardfilters.playerLabels

/**
 * The resource label of each record type for the first chip row; mapOf keeps this insertion order.
 */
private val recordLabels = mapOf(
    RecordTypeFilterState.Type.COURSES to R.string.courses,
    RecordTypeFilterState.Type.ROUNDS to R.string.rounds_header,
    RecordTypeFilterState.Type.LONGEST_THROW to R.string.LONGEST_THROW,
    RecordTypeFilterState.Type.HOLE_IN_ONE to R.string.SCORING_RECORDS_HOLE_IN_ONE,
    RecordTypeFilterState.Type.MOST_BIRDIES to R.string.MOST_BIRDIES_ROUND,
)

/** The players' records of the chosen type under the record type and player filters, with the Pro banner while the state offers one. */
@Composable
fun RecordFilters(
    screenState: RecordsLeaderboardScreenState,
    onRecordTypeClicked: (RecordTypeFilterState.Type) -> Unit,
    onPlayerTypeClicked: (LeaderboardPlayerFilterState.Type) -> Unit,
    onUpgradeBannerClicked: () -> Unit,
) {
    // Only whether genericProBannerState is non-null reaches the board, not the banner state
    // itself.
    LeaderboardBoard(screenState.typeLabel, screenState.listState, screenState.genericProBannerState != null, onUpgradeBannerClicked, null) {
        FilterChips(recordLabels, screenState.typeFilterState.selectedType, onRecordTypeClicked)
        // The second row marks the player filter's selected type.
        FilterChips(playerLabels, screenState.playerFilterState.selectedType, onPlayerTypeClicked)
    }
}
