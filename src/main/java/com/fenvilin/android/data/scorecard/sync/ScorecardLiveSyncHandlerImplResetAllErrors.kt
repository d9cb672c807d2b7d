/*
 * Clearing all errors only restarts syncing through resumeSync.
 */
package com.fenvilin.android.data.scorecard.sync

suspend fun ScorecardLiveSyncHandlerImpl.resetAllErrors() {
    resumeSync()
}
