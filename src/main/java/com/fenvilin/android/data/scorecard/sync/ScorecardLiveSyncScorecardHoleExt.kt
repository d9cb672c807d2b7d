/*
 * Uploads scorecard holes with sync status NEEDS_SYNC and writes the result of each upload back to
 * Room through the handler's DAOs. syncScores is the entry point: it cancels any pending retry and
 * starts at most one hole sync job on the IO dispatcher. privateScorecardHoleSync uploads the
 * holes whose sync-after time has passed, then schedules another syncScores a second later if some
 * holes were not yet ready. uploadHole moves each hole through SYNCING to SAVED, NONE, NEEDS_SYNC
 * or ERROR depending on the response, and after a connection or network failure it refetches the
 * scorecard by its cloud id. Failures are reported as ScoringMessage items on snackyManager.
 */
package com.fenvilin.android.data.scorecard.sync

import app.context.getApplicationInstance
import flow.events.ScoringMessage
import androidx.room.withTransaction
import android.os.Looper
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.ApiSuccess
import app.network.ConnectionFailure
import app.network.NetworkFailure
import timber.log.Timber

/**
 * Emits a ScoringMessage holding the text of a string resource, read through the application
 * context; the two helpers below differ only in the resource id.
 */
private suspend fun ScorecardLiveSyncHandlerImpl.emitFirstUploadHoleError() {
    snackyManager.emit(
        ScoringMessage(getApplicationInstance().applicationContext.getString(2131888430))
    )
}

private suspend fun ScorecardLiveSyncHandlerImpl.emitSecondUploadHoleError() {
    snackyManager.emit(
        ScoringMessage(getApplicationInstance().applicationContext.getString(2131888428))
    )
}

private suspend fun ScorecardLiveSyncHandlerImpl.emitRefetchedHoleError() {
    snackyManager.emit(
        ScoringMessage(getApplicationInstance().applicationContext.getString(2131888429))
    )
}

suspend fun ScorecardLiveSyncHandlerImpl.privateScorecardHoleSync() {
    val allHolesToSync = scorecardHoleDao.getBySyncStatus(ScorecardHole.ScoreSyncStatus.NEEDS_SYNC)
    // A hole is ready only when its sync-after time is set and already past, so a null time keeps
    // it out of this pass.
    val readyHolesToSync = allHolesToSync.filter { hole ->
        val syncAfter = hole.getSyncAfter()
        syncAfter != null && syncAfter < Date()
    }
    Timber.e("There are ${readyHolesToSync.size} holes ready to sync up.")
    // Uploads run one after another, and each waits for its response before the next one starts.
    readyHolesToSync.forEach { uploadHole(this, it) }

    // Example: five NEEDS_SYNC holes with three past their time gives 3 != 5, so those three are
    // uploaded and syncScores runs again after WAIT_RETRY_INTERVAL. The job is kept in
    // retryHoleSyncItem so that the next syncScores call can cancel it.
    if (readyHolesToSync.size != allHolesToSync.size) {
        Timber.e("Ready holes: ${readyHolesToSync.size} | All holes: ${allHolesToSync.size}. We have to wait for some holes to be ready for sync!")
        retryHoleSyncItem = scope.launch {
            try {
                delay(WAIT_RETRY_INTERVAL)
                syncScores()
            } catch (e: CancellationException) {
                // This catch is reached when syncScores cancels the pending retry; the
                // cancellation is logged and not rethrown.
                Timber.w("Caught CancellationException: ${e.message}")
            } finally {
                Timber.w("Job: retryHoleSyncItem is running finally block because it's complete or was canceled")
            }
        }
    }
}

/**
 * Holes with ERROR status are read first and then passed to resetHoleSyncErrorsBlock inside one
 * Room transaction, so its writes commit together.
 */
fun ScorecardLiveSyncHandlerImpl.resetHoleSyncErrors() {
    scope.launch(Dispatchers.IO) {
        val scorecardHoles = scorecardHoleDao.getBySyncStatus(ScorecardHole.ScoreSyncStatus.ERROR)
        appDatabase.withTransaction {
            resetHoleSyncErrorsBlock(scorecardHoles, this@resetHoleSyncErrors)
        }
    }
}

/**
 * Returns true when at least one hole of the scorecard has ERROR status.
 */
suspend fun scorecardHasHoleErrors(scorecardHandler: ScorecardLiveSyncHandlerImpl, scorecardId: Int): Boolean {
    return scorecardHandler.scorecardHoleDao.countByScorecardAndStatus(
        scorecardId, ScorecardHole.ScoreSyncStatus.ERROR
    ) > 0
}

fun ScorecardLiveSyncHandlerImpl.syncScores() {
    // Drops any delayed retry, because this call runs the sync itself.
    retryHoleSyncItem?.cancel()

    logThreadCount(Thread.currentThread(), "syncScores()", "without explicit scope.launch")
    // Are we calling this from the main thread
    if (Looper.getMainLooper().thread != Thread.currentThread()) {
        Timber.d("&&&&&&& HUGE PROBLEM - syncScores() was called on a thread other than main &&&&&&&&&&")
    }

    // While an earlier job exists and has not completed, no second job starts; the flag records
    // that another run was requested.
    if (holeSyncJob != null && (holeSyncJob == null || holeSyncJob?.isCompleted != true)) {
        // A previous sync job is still running; flag that another run is needed
        runHoleSyncAgain = true
        return
    }

    runHoleSyncAgain = false

    // The job reference is kept so that later calls can see whether it is still running.
    holeSyncJob = scope.launch(Dispatchers.IO) {
        syncScores2(this@syncScores)
    }
}

suspend fun uploadHole(scorecardHandler: ScorecardLiveSyncHandlerImpl, hole: ScorecardHole) {
    // Without the entry's cloud id the hole is neither uploaded nor changed.
    val teamId = scorecardHandler.scorecardEntryDao.getById(hole.getScorecardEntryId())?.parseId ?: return
    val expectedChangeVersion = hole.getChangeVersion()
    // SYNCING marks the hole as in flight, and the check after a successful response relies on
    // this status.
    scorecardHandler.scorecardHoleDao.updateSyncStatusById(hole.getId(), ScorecardHole.ScoreSyncStatus.SYNCING)
    val response = scorecardHandler.scorecardRepository.updateHole(teamId, hole)
    when (response) {
        is ApiSuccess<*> -> {
            // Our data may have been updated since we saved it...
            val holeFromRoom = scorecardHandler.scorecardHoleDao.getByEntryAndIndex(hole.getScorecardEntryId(), hole.getHoleIndex())
            if (holeFromRoom == null) {
                // Launched in the handler scope so that uploadHole returns without waiting for the
                // message.
                scorecardHandler.scope.launch {
                    scorecardHandler.emitFirstUploadHoleError()
                }
                return
            }
            // Any other status means something wrote the row during the upload, so the hole is not
            // marked SAVED and the newer status stays.
            if (holeFromRoom.getSyncStatus() != ScorecardHole.ScoreSyncStatus.SYNCING) {
                Timber.w("Sync status is not 'syncing'. More changes to upload.")
                return
            }
            scorecardHandler.scorecardHoleDao.updateSyncStatusById(hole.getId(), ScorecardHole.ScoreSyncStatus.SAVED)
            scorecardHandler.resetAllErrors()
        }
        is ConnectionFailure -> {
            // NONE takes the hole out of the NEEDS_SYNC set that privateScorecardHoleSync reads.
            scorecardHandler.scorecardHoleDao.updateSyncStatusById(hole.getId(), ScorecardHole.ScoreSyncStatus.NONE)
            val scorecard =
                scorecardHandler.scorecardDao.getById(scorecardHandler.scorecardEntryDao.getScorecardIdForEntry(hole.getScorecardEntryId()))
            if (scorecard != null) {
                // The local scorecard is deleted and then fetched again by its cloud id when it has
                // one.
                scorecardHandler.scorecardDao.deleteById(scorecard.id)

                scorecard.parseId?.let { scorecardUuid ->
                    scorecardHandler.fetchScorecard(scorecardUuid)
                }
            }

            scorecardHandler.scope.launch {
                scorecardHandler.emitRefetchedHoleError()
            }
        }
        is NetworkFailure -> {
            // Not treated as an error; the hole's sync status is set back to NEEDS_SYNC
            scorecardHandler.scorecardHoleDao.updateSyncStatusById(hole.getId(), ScorecardHole.ScoreSyncStatus.NEEDS_SYNC)
            scorecardHandler.scope.launch {
                scorecardHandler.emitSecondUploadHoleError()
            }

            // The scorecard is found through the hole's entry; without a cloud id there is nothing
            // to refetch, and the method returns.
            val scorecardId = scorecardHandler.scorecardEntryDao.getScorecardIdForEntry(hole.getScorecardEntryId())
            val scorecardUuid = scorecardHandler.scorecardDao.getById(
                scorecardId
            )?.parseId ?: return
            scorecardHandler.fetchScorecard(scorecardUuid)
            return
        }
        else -> {
            // Any other result marks the hole as an error
            scorecardHandler.scorecardHoleDao.updateStatusByEntryAndIndex(
                hole.getScorecardEntryId(), hole.getHoleIndex(),
                ScorecardHole.ScoreSyncStatus.ERROR
            )
        }
    }
}

/**
 * The value is in milliseconds, as delay takes it.
 */
const val WAIT_RETRY_INTERVAL = 1_000L // 1 second
