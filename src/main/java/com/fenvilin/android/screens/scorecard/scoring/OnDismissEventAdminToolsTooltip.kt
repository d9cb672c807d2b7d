/*
 * Records the event admin tools tooltip as dismissed in tooltipDataStore.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onDismissEventAdminToolsTooltip() {
    tooltipDataStore.setTooltipDismissed(
        tooltipDataStore.eventAdminToolsTooltipKey
    )
}
