package com.fenvilin.android.data.leaderboard

import androidx.annotation.StringRes
import com.fenvilin.android.R

/** The global leaderboards the select screen lists; LeaderboardSelectNavigator opens each. */
enum class PlayerRecordType(@StringRes val titleRes: Int, @StringRes val subtitleRes: Int) {
    PLAYER_RECORDS(R.string.leaderboard_player_records, R.string.leaderboard_player_records_description),
    LONGEST_THROWS(R.string.leaderboard_longest_throws, R.string.leaderboard_longest_throws_description),
}
