package leaderboard.ui

import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState.Type

/**
 * Data class, so equality rests only on selectedType.
 */
data class LeaderboardDateRangeFilterState(
    val selectedType: Type,
)
