/*
 * Subscribing to a scorecard by parseId only calls fetchScorecard with it.
 */
package com.fenvilin.android.data.scorecard.sync

suspend fun ScorecardLiveSyncHandlerImpl.meteorSubscribeToScorecard(parseId: String) {
    fetchScorecard(parseId)
}
