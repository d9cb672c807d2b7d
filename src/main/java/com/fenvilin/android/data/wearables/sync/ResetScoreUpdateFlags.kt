/*
 * Delegates resetting the score update flags to the manager's data store repository.
 */
package com.fenvilin.android.data.wearables.sync

internal suspend fun WatchScorecardManagerImpl.resetScoreUpdateFlags() {
    dataStoreRepository.resetScoreUpdateFlags()
}
