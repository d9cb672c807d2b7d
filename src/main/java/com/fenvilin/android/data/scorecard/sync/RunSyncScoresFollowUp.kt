/*
 * Runs syncScores once more only when runHoleSyncAgain is set.
 */
package com.fenvilin.android.data.scorecard.sync

internal suspend fun ScorecardLiveSyncHandlerImpl.runSyncScoresFollowUp() {
    if (runHoleSyncAgain) {
        syncScores()
    }
}
