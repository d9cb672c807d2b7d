package leaderboard

import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardEvent

/** Back to the tour that opened the leaderboards. */
object NavigateBack : SelectLeaderboardEvent()
