/*
 * Watches holes in NEEDS_SYNC and runs syncScores on each emission; this suspends while the flow
 * keeps emitting.
 */
package com.fenvilin.android.data.scorecard.sync

import com.fenvilin.android.data.scorecard.hole.ScorecardHole

internal suspend fun ScorecardLiveSyncHandlerImpl.subscribeToScorecardHoleUpdates() {
    scorecardHoleDao.observeBySyncStatus(ScorecardHole.ScoreSyncStatus.NEEDS_SYNC)
        .collect(ScorecardHoleUpdatesCollector(this))
}
