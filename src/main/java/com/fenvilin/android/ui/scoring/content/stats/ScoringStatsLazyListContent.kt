/*
 * Adds the scoring stats screen to a lazy list as seven items in a fixed order: two spacers, the
 * position row, a spacer, the header, a spacer and the players section. Each callback goes
 * straight to the one item that uses it.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import scoringstate.ScoringStatsState

/**
 * Each item passes a null key, so the list keys items by index, and reordering these calls changes
 * which slot each item's saved state belongs to.
 */
internal fun LazyListScope.ScoringStatsLazyListContent(
    state: ScoringStatsState,
    onShowPlayers: () -> Unit,
    onViewPlayerStats: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Two 16 dp spacers in a row give 32 dp of space above the position row.
    item(key = null) {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item(key = null) {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item(key = null) {
        ScoringStatsPositionItem(
            state = state,
            onShowPlayers = onShowPlayers,
        )
    }
    item(key = null) {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item(key = null) {
        ScoringStatsHeaderItem(state = state)
    }
    item(key = null) {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item(key = null) {
        ScoringStatsPlayersItem(
            state = state,
            onViewPlayerStats = onViewPlayerStats,
            onDismiss = onDismiss,
        )
    }
}
