/*
 * Marks the target mode tooltip as seen in the tooltip store.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onSwitchToTargetScoringModeClickedSuspend() {
    tooltipDataStore.markSeen(tooltipDataStore.targetModeKey)
}
