/*
 * Records that the map-this-round tooltip was closed, using its tooltip-store key.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onMapThisRoundTooltipClosed() {
    tooltipDataStore.markClosed(
        key = tooltipDataStore.mapThisRoundTooltipKey
    )
}
