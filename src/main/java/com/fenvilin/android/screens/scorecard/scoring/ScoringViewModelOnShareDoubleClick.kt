/*
 * Passes the logger context, scoring data and sync status to ExceptionHandling.shareScorecard,
 * then emits ScoringEvent.Share and clears isLiveScoring.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.utils.exceptions.ExceptionHandling

internal suspend fun ScoringViewModel.onShareDoubleClickSuspend() {
    ExceptionHandling.shareScorecard(logger.context, scoringDataHandler, syncStatusDataStore)
    eventMessages.tryEmit(ScoringEvent.Share)
    isLiveScoring = false
}
