/*
 * Regaining reachability resumes syncing by delegating to resumeSync.
 */
package com.fenvilin.android.data.scorecard.sync

suspend fun ScorecardLiveSyncHandlerImpl.becameReachable() {
    resumeSync()
}
