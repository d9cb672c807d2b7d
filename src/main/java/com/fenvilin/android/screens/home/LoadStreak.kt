/*
 * Keeps a streak supplied in the combined values; otherwise, once any round exists, recomputes
 * streaks and stores the current one.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.data.streaks.ScoringStreak

suspend fun HomeViewModel.loadStreak(values: Array<Any?>) {
    scoringStreak = values[4] as ScoringStreak?
    if (scoringStreak != null) return

    val hasCompletedScorecards = scorecardRepository.getRoundCount() != 0
    if (!hasCompletedScorecards) return

    scoringStreakRepository.updateStreaks()
    scoringStreak = scoringStreakRepository.getCurrentStreak()
}
