/*
 * Retries by syncing the scorecard first, then the round rating with false.
 */
package com.fenvilin.android.screens.scorecard.recap

internal suspend fun WeltaZoViewModel.onRoundRatingRetryClicked() {
    scorecardLiveSyncHandler.syncScorecard(brazeManager)
    syncRoundRating(false)
}
