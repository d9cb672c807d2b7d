/*
 * Waits 30 seconds and then calls updateConnectionStatus; cancelling the coroutine during the wait
 * skips the update.
 */
package com.fenvilin.android.data.scorecard.sync

import kotlinx.coroutines.delay

suspend fun ScorecardLiveSyncHandlerImpl.updateConnectionStatusAfterDelay() {
    delay(30_000L)
    updateConnectionStatus()
}
