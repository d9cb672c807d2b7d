/*
 * Data for a leaderboard row: title, description, and nullable record type and course identifiers.
 */
package leaderboard.ui

import com.fenvilin.android.data.leaderboard.PlayerRecordType

data class SelectLeaderboardRowState(
    val title: String,
    val description: String,
    val playerRecordType: PlayerRecordType?,
    val courseId: Int?,
    val courseLayoutId: Int?,
)
