/*
 * Runs resetLocationTrackSyncStatusTransaction inside one Room transaction, so its writes commit
 * or roll back together.
 */
package com.fenvilin.android.data.scorecard.sync

import androidx.room.withTransaction

suspend fun ScorecardLiveSyncHandlerImpl.resetLocationTrackSyncStatus() {
    appDatabase.withTransaction {
        this.resetLocationTrackSyncStatusTransaction()
    }
}
