package com.fenvilin.android.data.scorecard.sync

import androidx.room.withTransaction
import com.fenvilin.android.data.scorecard.hole.ScorecardHole

internal suspend fun ScorecardLiveSyncHandlerImpl.resetHoleSyncStatus() {
    // Holes left SYNCING are first moved to ERROR; the returned holes are then marked NEEDS_SYNC.
    val scorecardHoles = scorecardHoleDao.updateSyncStatus(
        oldStatus = ScorecardHole.ScoreSyncStatus.SYNCING,
        newStatus = ScorecardHole.ScoreSyncStatus.ERROR,
    )
    appDatabase.withTransaction {
        resetHoleSyncStatusBlock(scorecardHoles, this@resetHoleSyncStatus)
    }
}
