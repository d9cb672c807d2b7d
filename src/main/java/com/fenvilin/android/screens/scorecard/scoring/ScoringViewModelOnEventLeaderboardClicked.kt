/*
 * Handles a leaderboard tap by setting up the leaderboard web view.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onEventLeaderboardClicked() {
    initLeaderboardWebView()
}
