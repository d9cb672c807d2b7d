/*
 * Starts sync by collecting the stored active scorecard id into ScorecardIdCollector; run suspends
 * while that flow emits.
 */
package com.fenvilin.android.data.wearables.sync

class StartScorecardSyncAction(
    private val manager: WatchScorecardManagerImpl
) {

    suspend fun run() {

        manager.dataStoreRepository.observeActiveScorecardId()
            .collect(ScorecardIdCollector(manager))
    }
}
