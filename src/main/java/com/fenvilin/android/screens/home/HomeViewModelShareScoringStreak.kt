/*
 * Sends a share event for the scoring streak only when an active scorecard, a current streak and a
 * current player all exist; any missing one ends the call silently.
 */
package com.fenvilin.android.screens.home

import homescreen.HomeNavigationEvent

suspend fun HomeViewModel.onShareScoringStreakClickedCoroutine() {
    val scorecard = scorecardRepository.getActiveScorecard() ?: return
    val events = navigationEvents
    val currentStreak = scoringStreakRepository.getCurrentStreak() ?: return
    val currentPlayer = currentPlayer ?: return
    events.send(
        HomeNavigationEvent.ShareScoringStreakAction(
            scorecard = scorecard,
            streak = currentStreak,
            currentPlayer = currentPlayer,
        )
    )
}
