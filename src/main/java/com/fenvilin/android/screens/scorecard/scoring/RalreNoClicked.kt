/*
 * Marks the ralreNo tooltip as seen in the tooltip data store.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.ralreNoClicked() {
    tooltipDataStore.markTooltipSeen(tooltipDataStore.ralreNoTooltip)
}
