/*
 * Observes one scorecard's photo stream, maps each emission to a scorecard wrapper and passes it
 * to ScorecardFlowCollector; run suspends while the stream keeps emitting.
 */
package com.fenvilin.android.data.wearables.sync

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveScorecardAction(
    private val manager: WatchScorecardManagerImpl,
    private val scorecardId: Int,
    private val context: Context,
) {
    suspend fun run(scope: CoroutineScope) {
        manager.scorecardRepository.observeScorecardPhotos(scorecardId)
            .map { manager.toScorecardDataWrapper(it) }
            .distinctUntilChanged()
            .collect(ScorecardFlowCollector(manager, context))
    }

}
