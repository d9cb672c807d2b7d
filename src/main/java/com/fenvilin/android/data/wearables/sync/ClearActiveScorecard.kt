/*
 * Delegates clearing the active scorecard to the manager's data store repository.
 */
package com.fenvilin.android.data.wearables.sync

internal suspend fun WatchScorecardManagerImpl.clearActiveScorecard() {
     dataStoreRepository.clearActiveScorecard()
}
