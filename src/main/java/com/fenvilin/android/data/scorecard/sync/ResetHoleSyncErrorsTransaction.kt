package com.fenvilin.android.data.scorecard.sync

import androidx.room.withTransaction
import com.fenvilin.android.data.scorecard.hole.ScorecardHole

/**
 * Sets all holes that have a sync status of "ERROR" to "NEEDS_SYNC"
 */
internal suspend fun ScorecardLiveSyncHandlerImpl.resetHoleSyncErrors() {
    // The read happens before the transaction; only the per-hole writes inside it commit or roll
    // back together.
    val scorecardHoles = scorecardHoleDao.getBySyncStatus(ScorecardHole.ScoreSyncStatus.ERROR)
    appDatabase.withTransaction {
        resetHoleSyncErrorsBlock(scorecardHoles, this@resetHoleSyncErrors)
    }
}
