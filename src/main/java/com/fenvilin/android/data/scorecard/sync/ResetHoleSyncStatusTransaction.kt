package com.fenvilin.android.data.scorecard.sync

import androidx.room.withTransaction
import com.fenvilin.android.data.scorecard.hole.ScorecardHole

internal suspend fun ScorecardLiveSyncHandlerImpl.resetHoleSyncStatus() {
    // Holes left SYNCING are first moved to ERROR; the holes in ERROR are then marked NEEDS_SYNC.
    scorecardHoleDao.updateSyncStatus(
        oldStatus = ScorecardHole.ScoreSyncStatus.SYNCING,
        newStatus = ScorecardHole.ScoreSyncStatus.ERROR,
    )
    val scorecardHoles = scorecardHoleDao.getBySyncStatus(ScorecardHole.ScoreSyncStatus.ERROR)
    appDatabase.withTransaction {
        resetHoleSyncStatusBlock(scorecardHoles, this@resetHoleSyncStatus)
    }
}
