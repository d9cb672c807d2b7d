/*
 * Sets every hole in the list to NEEDS_SYNC and saves each one through updateHoles;
 * resetHoleSyncErrors runs this inside a Room transaction.
 */
package com.fenvilin.android.data.scorecard.sync

import com.fenvilin.android.data.scorecard.hole.ScorecardHole

internal suspend fun resetHoleSyncErrorsBlock(
    scorecardHoles: List<ScorecardHole>,
    impl: ScorecardLiveSyncHandlerImpl,
) {
    for (scorecardHole in scorecardHoles) {
        // set the sync status to NEEDS_SYNC
        scorecardHole.setSyncStatus(ScorecardHole.ScoreSyncStatus.NEEDS_SYNC)
        impl.scorecardHoleDao.updateHoles(arrayOf(scorecardHole))
    }
}
