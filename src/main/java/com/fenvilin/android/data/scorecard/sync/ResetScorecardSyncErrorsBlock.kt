/*
 * Sets each given scorecard's sync status to NEEDS_SYNC with one DAO call per scorecard; an empty
 * list makes no calls.
 */
package com.fenvilin.android.data.scorecard.sync

import com.fenvilin.android.data.scorecard.Scorecard

suspend fun ScorecardLiveSyncHandlerImpl.resetScorecardSyncErrorsBlock(
    resetScorecards: List<Scorecard>,
) {
    resetScorecards.forEach {
        scorecardDao.updateSyncStatus(it.id, Scorecard.SyncStatus.NEEDS_SYNC)
    }
}
