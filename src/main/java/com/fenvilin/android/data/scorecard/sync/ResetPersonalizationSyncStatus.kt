/*
 * Takes the scorecards that scorecardDao.updateAllSyncStatuses returns for the SAVING, SYNCING and
 * ERROR statuses and sets each one back to NEEDS_SYNC.
 */
package com.fenvilin.android.data.scorecard.sync

import androidx.room.withTransaction
import com.fenvilin.android.data.scorecard.Scorecard

suspend fun ScorecardLiveSyncHandlerImpl.resetPersonalizationSyncStatus() {
    val scorecardsToReset = scorecardDao.updateAllSyncStatuses(
        Scorecard.SyncStatus.SAVING,
        Scorecard.SyncStatus.SYNCING,
        Scorecard.SyncStatus.ERROR
    )
    // The lookup above runs outside the transaction, while all the per-scorecard changes share one
    // transaction, so an exception part-way rolls back every change.
    appDatabase.withTransaction {
        scorecardsToReset.forEach {
            scorecardDao.changeSyncStatus(
                it.id,
                Scorecard.SyncStatus.NEEDS_SYNC
            )
        }
    }
}
