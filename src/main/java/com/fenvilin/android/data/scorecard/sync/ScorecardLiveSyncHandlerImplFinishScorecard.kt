/*
 * Finishes a scorecard by wrapping the caller's completion and passing it, with the optional
 * BrazeManager, to waitForHolesIfNeededThenFinishScorecard.
 */
package com.fenvilin.android.data.scorecard.sync

import braze.BrazeManager

internal suspend fun ScorecardLiveSyncHandlerImpl.finishScorecard(
    scorecardId: Int,
    brazeManager: BrazeManager? = null,
    completion: suspend (FinishScorecardResult) -> Unit
) {
    val mainCompletion: suspend (FinishScorecardResult) -> Unit = { completion(it) }
    waitForHolesIfNeededThenFinishScorecard(this, scorecardId, brazeManager, mainCompletion)
}
