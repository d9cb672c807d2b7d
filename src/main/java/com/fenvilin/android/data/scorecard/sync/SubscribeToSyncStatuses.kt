/*
 * Extension functions that turn the handler's observed DAO queries into sync calls. There is one
 * watcher each for scorecards, their location tracks, their personalization and round photos, all
 * using the handler's own scorecardDao or roundPhotoDao and its sync methods.
 */
package com.fenvilin.android.data.scorecard.sync

import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.scorecard.Scorecard
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// The sync-status subscriptions initialize starts: each suspends until its flow completes, and
// every emission that holds something waiting for sync starts that kind of sync.

internal suspend fun ScorecardLiveSyncHandlerImpl.subscribeToScorecardSyncStatus() {
    scorecardDao.observeBySyncStatus(Scorecard.SyncStatus.NEEDS_SYNC)
        .collect { if (it.isNotEmpty()) syncScorecards() }
}

internal suspend fun ScorecardLiveSyncHandlerImpl.subscribeToScorecardLocationTracksSyncStatus() {
    // distinctUntilChanged starts the track sync only when the pending flag turns true. For
    // example, emissions true, true, false, true start two syncs, not three.
    scorecardDao.observeAll()
        .map { scorecards -> scorecards.any { it.locationTrackSyncStatus == Scorecard.SyncStatus.NEEDS_SYNC } }
        .distinctUntilChanged()
        .collect { if (it) syncScorecardLocationTracks() }
}

internal suspend fun ScorecardLiveSyncHandlerImpl.subscribeScorecardPersonalizationSyncStatus() {
    // With no distinctUntilChanged here, each change to any scorecard while one is still pending
    // calls the sync again.
    scorecardDao.observeAll()
        .map { scorecards -> scorecards.any { it.personalizationSyncStatus == Scorecard.SyncStatus.NEEDS_SYNC } }
        .collect { if (it) syncScorecardPersonalization() }
}

internal suspend fun ScorecardLiveSyncHandlerImpl.subscribeRoundPhotoSyncStatus() {
    roundPhotoDao.observeBySyncStatus(RoundPhoto.SyncStatus.NEEDS_SYNC)
        .collect { if (it.isNotEmpty()) syncRoundPhotos() }
}
