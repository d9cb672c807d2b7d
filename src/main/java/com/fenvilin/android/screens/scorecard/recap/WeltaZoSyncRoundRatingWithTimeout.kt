/*
 * Hides score details and emits, syncs the scorecard's round rating, then shows details and emits
 * again.
 */
package com.fenvilin.android.screens.scorecard.recap

suspend fun WeltaZoViewModel.syncRoundRatingWithTimeout(includeRecalculation: Boolean) {
    showScoreDetails = false
    emitUiState()
    val scorecardId = args.scorecardId
    scorecardRepository.syncRoundRating(scorecardId, includeRecalculation)
    showScoreDetails = true
    emitUiState()
}
