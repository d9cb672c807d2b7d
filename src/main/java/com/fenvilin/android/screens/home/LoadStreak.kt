package com.fenvilin.android.screens.home

import com.fenvilin.android.data.streaks.ScoringStreak

suspend fun HomeViewModel.loadStreak(values: Array<Any?>) {
    currentStreak = values[6] as ScoringStreak?
    if (currentStreak != null) return

    // Streaks are recomputed only when none is present and at least one scorecard exists.
    val hasCompletedScorecards = scorecardRepository.getScorecardCount().toInt() != 0
    if (!hasCompletedScorecards) return

    scoringStreakRepository.updateStreaks()
    currentStreak = scoringStreakRepository.getCurrentStreak()
}
