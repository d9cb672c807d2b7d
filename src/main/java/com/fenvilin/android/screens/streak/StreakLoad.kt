/*
 * Suspends while combining the streak and main-player flows. combine emits once both have produced
 * a value and again on each later value from either. Every pair goes to combineStreakWithPlayer,
 * and the empty collect() only drives that side effect.
 */
package com.fenvilin.android.screens.streak

import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun loadStreak(scoringStreakRepository: ScoringStreakRepository, playerRepository: PlayerRepository, viewModel: StreakViewModel) {
    combine(
        scoringStreakRepository.observeStreak(),
        playerRepository.observeMainPlayer(),
    ) { streak, player ->
        combineStreakWithPlayer(viewModel, streak, player)
    }.collect()
}
