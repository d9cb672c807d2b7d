package com.fenvilin.android.data.wearables.sync

/**
 * Resets saved throw tracking values.
 */
class ResetThrowTrackingJob(private val manager: WatchScorecardManagerImpl) {
    /**
     * Only the stored throw tracking scores are reset; manager fields stay untouched.
     */
    suspend operator fun invoke() = manager.dataStoreRepository.resetThrowTrackingScores()
}
