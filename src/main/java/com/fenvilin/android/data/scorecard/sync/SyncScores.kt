/*
 * Runs a hole sync, then refreshes the connection status, rethrowing any failure wrapped in a
 * RuntimeException.
 */
package com.fenvilin.android.data.scorecard.sync

import kotlinx.coroutines.launch

internal suspend fun syncScores2(impl: ScorecardLiveSyncHandlerImpl) {
    try {
        impl.privateScorecardHoleSync()
        impl.updateConnectionStatus()
    } catch (throwable: Throwable) {
        throw RuntimeException(throwable)
    } finally {
        // Launched even when the sync throws.
        impl.scope.launch {
            impl.runSyncScoresFollowUp()
        }
    }
}
