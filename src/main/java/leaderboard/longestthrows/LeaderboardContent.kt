/*
 * Builds a lambda that adds two header items to a lazy list, a date range filter and then a player
 * filter. Both filters read their own part of the screen state and send events through the same
 * callback.
 */
package leaderboard.longestthrows

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import leaderboard.ui.dateRangeFilter
import leaderboard.ui.playerFilter

internal fun LeaderboardContent(
    state: LongestThrowsLeaderboardScreenState,
    onEvent: (Any) -> Unit,
) : LazyListScope.() -> Unit = {
    item(null) {
        // A 12 dp gap opens the list above the date filter, and 8 dp follows each filter.
        Spacer(modifier = Modifier.height(12.dp))
        dateRangeFilter(
            state.leaderboardDateRangeFilterState,
            onEvent,
            Modifier.padding(horizontal = 12.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
    }

    item(null) {
        playerFilter(
            state.playerFilterState,
            onEvent,
            Modifier.padding(horizontal = 12.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
