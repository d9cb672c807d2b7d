/*
 * Ignores the contents of each emitted hole list; every emission simply triggers syncScores on the
 * handler.
 */
package com.fenvilin.android.data.scorecard.sync

import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import kotlinx.coroutines.flow.FlowCollector

internal class ScorecardHoleUpdatesCollector(
    private val impl: ScorecardLiveSyncHandlerImpl
) : FlowCollector<List<ScorecardHole>> {
    override suspend fun emit(value: List<ScorecardHole>) {
        impl.syncScores()
    }
}
