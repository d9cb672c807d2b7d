/*
 * Reacts to changes of the active scorecard id by resetting the listener and storing the new id.
 * For a non-null id it also loads the scorecard's first value and then observes it.
 */
package com.fenvilin.android.data.wearables.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ScorecardIdCollector(
    private val manager: WatchScorecardManagerImpl,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Repeated ids are ignored.
        if (manager.activeScorecardId != value) {
            manager.resetListener(manager.context)
            manager.activeScorecardId = value
            if (value != null) {
                manager.activeScorecardDataWrapper = manager.scorecardRepository.getScorecardFlow(value).first()
                manager.observeActiveScorecard(manager.context)
            }
        }
    }
}
