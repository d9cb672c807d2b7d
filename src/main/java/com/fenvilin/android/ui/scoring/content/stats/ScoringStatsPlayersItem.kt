/*
 * Shows the players section of scoring stats as one lazy list item. It hands the state's player
 * stats and both callbacks to ScoringStatsPlayers, with null as the last argument.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import scoringstate.ScoringStatsState

@Composable
internal fun LazyItemScope.ScoringStatsPlayersItem(
    state: ScoringStatsState,
    onViewPlayerStats: () -> Unit,
    onDismiss: () -> Unit,
) {
    val players = state.playerStats
    ScoringStatsPlayers(
        players,
        onViewPlayerStats,
        onDismiss,
        null,
    )
}
