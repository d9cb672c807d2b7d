package com.fenvilin.android.data.wearables.sync

/**
 * Clears watch scorecard state for Garmin.
 */
class ClearWatchStateForGarmin(private val manager: WatchScorecardManagerImpl) {
    suspend operator fun invoke() {
        // Suspends until the stored watch scorecard state is cleared.
        manager.dataStoreRepository.clearWatchScorecardState()
    }
}
