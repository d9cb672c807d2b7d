/*
 * Marks each hole NEEDS_SYNC and saves it with insertHoles; resetHoleSyncStatus runs this inside a
 * transaction after moving SYNCING holes to ERROR.
 */
package com.fenvilin.android.data.scorecard.sync

import com.fenvilin.android.data.scorecard.hole.ScorecardHole

internal suspend fun resetHoleSyncStatusBlock(
    scorecardHoles: List<ScorecardHole>,
    impl: ScorecardLiveSyncHandlerImpl,
) {
    for (scorecardHole in scorecardHoles) {
        scorecardHole.setSyncStatus(ScorecardHole.ScoreSyncStatus.NEEDS_SYNC)
        impl.scorecardHoleDao.insertHoles(arrayOf(scorecardHole))
    }
}
