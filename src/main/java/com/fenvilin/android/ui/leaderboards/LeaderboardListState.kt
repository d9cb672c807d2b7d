package com.fenvilin.android.ui.leaderboards

import leaderboard.ui.LeaderboardEntryRowState

/** What a leaderboard list shows: a spinner, no entries, the error text, or its ranked rows. */
sealed class LeaderboardListState {
    data object Loading : LeaderboardListState()

    data object Empty : LeaderboardListState()

    data object Error : LeaderboardListState()

    data class Content(val entries: List<LeaderboardEntryRowState>) : LeaderboardListState()
}
