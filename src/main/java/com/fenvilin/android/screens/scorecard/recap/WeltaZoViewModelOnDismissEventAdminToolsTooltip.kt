/*
 * Marks the event admin tools tooltip as dismissed in the tooltip store.
 */
package com.fenvilin.android.screens.scorecard.recap

internal suspend fun WeltaZoViewModel.onDismissEventAdminToolsTooltip() {
    tooltipDataStore.dismissTooltip(tooltipDataStore.eventAdminToolsTooltip)
}
