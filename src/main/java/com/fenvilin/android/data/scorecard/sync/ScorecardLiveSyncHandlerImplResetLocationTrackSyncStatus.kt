package com.fenvilin.android.data.scorecard.sync

import com.fenvilin.android.data.scorecard.Scorecard

suspend fun ScorecardLiveSyncHandlerImpl.resetLocationTrackSyncStatus() {
    val updated = scorecardDao.getWithLocationTrackSyncStatuses(
        Scorecard.SyncStatus.SAVING, Scorecard.SyncStatus.SYNCING, Scorecard.SyncStatus.ERROR
    )

    // Every scorecard returned by getWithLocationTrackSyncStatuses is set to NEEDS_SYNC; an empty result
    // changes nothing.
    updated.forEach {
        scorecardDao.updateLocationTrackSyncStatus(it.id, Scorecard.SyncStatus.NEEDS_SYNC)
    }
}
