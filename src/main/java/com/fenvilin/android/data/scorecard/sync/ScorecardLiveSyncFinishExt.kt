/*
 * Finishes a live-synced scorecard on the server once all of its holes have uploaded, and reports
 * the result through a suspend completion callback. waitForHolesIfNeededThenFinishScorecard is the
 * entry point: it counts holes in NEEDS_SYNC or SYNCING, then either finishes at once or hands off
 * to a polling loop that rechecks every second. Both paths end in privateFinishScorecard. It
 * rejects scorecards with hole errors or no stored row, calls the remote finish and maps the
 * response to success or error. Snack messages and marking the round finished run in coroutines
 * launched on the handler's scope, so completion does not wait for them.
 */
package com.fenvilin.android.data.scorecard.sync

import braze.BrazeManager
import app.context.getApplicationInstance
import com.fenvilin.android.data.scorecard.Scorecard
import kotlinx.coroutines.delay
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import app.network.ApiError
import app.network.ApiSuccess
import app.network.ConnectionFailure
import com.fenvilin.android.R
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.data.photo.RoundPhoto
import flow.events.ScoringMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun ScorecardLiveSyncHandlerImpl.finishScorecardAsDeleted(
    scorecardId: Int,
    scorecard: Scorecard
) {
    // Forces the flag to true, so the deleted scorecard is hidden whatever its current
    // isHidden value.
    scorecardDao.setHidden(scorecardId, true)
}

/**
 * The default resource id is used when no message is passed, as notifyUnauthorized does; the
 * string is resolved from the application context when the message is emitted.
 */
private suspend fun ScorecardLiveSyncHandlerImpl.emitSnackyError(message: Int = 2131888514) {
    snackyManager.emit(ScoringMessage(getApplicationInstance().applicationContext.getString(message)))
}

/**
 * Starts polling at attempt 1 rather than 0, so after its one-second pause it checks at most 15
 * times before giving up. The boolean passed on is true only for a success result, and the
 * scorecard argument is always null.
 */
private suspend fun ScorecardLiveSyncHandlerImpl.delayThenWaitForHoles(
    crashlytics: FirebaseCrashlytics,
    scorecardId: Int,
    brazeManager: BrazeManager?,
    completion: (success: Boolean, scorecard: Scorecard?) -> Unit
) {
    crashlytics.log("delaying to wait for holes on $scorecardId")
    // Gives pending holes a moment to arrive before finishing.
    delay(1000L)
    waitForHolesThenFinishScorecard(
        this,
        1,
        scorecardId,
        brazeManager,
    ) { completion(it == FinishScorecardResult.success, null) }
}

/**
 * Attempts counted from 0 run checks for attempts 0 through 15, and attempt 16 gives up: at most
 * 16 checks, with a one-second delay after each one that still finds pending holes.
 */
const val MAX_WAIT_ATTEMPTS = 15

internal suspend fun privateFinishScorecard(
    sync: ScorecardLiveSyncHandlerImpl,
    scorecardId: Int,
    brazeManager: BrazeManager?,
    completion: suspend (FinishScorecardResult) -> Unit,
) {
    val crashlytics = FirebaseCrashlytics.getInstance()
    // This runs before the scorecard is loaded, so any hole error ends with error and a
    // completion-error snack without calling the API.
    if (scorecardHasHoleErrors(sync, scorecardId)) {
        // Launched rather than awaited, so the completion call below is not held up by the snack
        // emission.
        sync.scope.launch {
            val message = getApplicationInstance().applicationContext.getString(R.string.sync_scorecard_completion_error)
            sync.snackyManager.emit(ScoringMessage(message))
        }
        crashlytics.log("returning error to completion on $scorecardId, hole errors")
        completion(FinishScorecardResult.error)
        return
    }
    val scorecard = sync.scorecardDao.getById(scorecardId)
    if (scorecard == null) {
        crashlytics.log("returning error to completion on $scorecardId, no scorecard found")
        completion(FinishScorecardResult.error)
        return
    }
    crashlytics.log("about to call finish API on $scorecardId")
    // Requires the repository to be a RoomScorecardRepository; any other type fails the cast with
    // ClassCastException.
    when (val finishScorecardResult = (sync.scorecardRepository as RoomScorecardRepository).finishScorecardRemotely(scorecard)) {
        is ApiSuccess<*> -> {
            crashlytics.log("success from api on $scorecardId")
            // Runs on the IO dispatcher without being awaited, so completion(success) can be
            // delivered before the scorecard is marked live-sync finished.
            sync.scope.launch(Dispatchers.IO) {
                sync.notifyFinishSuccess(scorecardId, scorecard)
            }
            brazeManager?.logEvent(BrazeEvent.scorecard_finish)
            crashlytics.log("completion success on $scorecardId")
            // Both checks read the scorecard as it was loaded before the API call, so an edit made
            // while the request was in flight is not seen here. Either condition sets the row back
            // to NEEDS_SYNC.
            if (scorecard.needsResync()) {
                sync.scorecardDao.updateSyncStatus(scorecardId, Scorecard.SyncStatus.NEEDS_SYNC)
            }
            if (scorecard.syncStatus == Scorecard.SyncStatus.ERROR) {
                sync.scorecardDao.updateSyncStatus(scorecardId, Scorecard.SyncStatus.NEEDS_SYNC)
            }
            // Requeues round photos whose upload failed; photos in any other status are left
            // alone.
            sync.roundPhotoDao.getByScorecardId(scorecardId).forEach {
                if (it.syncStatus == RoundPhoto.SyncStatus.ERROR) {
                    sync.roundPhotoDao.updateSyncStatus(it.id, RoundPhoto.SyncStatus.NEEDS_SYNC)
                }
            }
            completion(FinishScorecardResult.success)
        }
        is ConnectionFailure -> {
            // On a connection failure, shows the default snack message and reports error; the
            // scorecard's sync status is left unchanged.
            sync.scope.launch { sync.notifyUnauthorized() }
            crashlytics.log("completion error on $scorecardId, unauthorized")
            completion(FinishScorecardResult.error)
        }
        else -> {
            // Only the owner sees a snack, but every result other than success or a connection
            // failure reports error to completion.
            if (scorecard.shouldNotifyFinishError()) {
                sync.scope.launch { sync.notifyCompletionError() }
            }
            crashlytics.log("completion error on $scorecardId, other error")
            if (finishScorecardResult is ApiError) {
                crashlytics.log("completion error on $scorecardId, ${finishScorecardResult.exception}, ${finishScorecardResult.exception?.message}")
            }
            completion(FinishScorecardResult.error)
        }
    }
}

internal suspend fun waitForHolesIfNeededThenFinishScorecard(
    sync: ScorecardLiveSyncHandlerImpl,
    scorecardId: Int,
    brazeManager: BrazeManager?,
    completion: suspend (FinishScorecardResult) -> Unit,
) {
    val crashlytics = FirebaseCrashlytics.getInstance()
    if (scorecardHasHoleErrors(sync, scorecardId)) {
        crashlytics.log("holes found with errors on $scorecardId")
        // Runs before pending holes are counted, because privateFinishScorecard ends with error
        // while any hole error remains.
        sync.resetHoleSyncErrors()
    }
    if (sync.pendingHoleCount(scorecardId) != 0) {
        // The poll runs in a new coroutine and this function returns right away. The caller
        // therefore resumes before completion is called, and completion then runs on the IO
        // dispatcher.
        sync.scope.launch(Dispatchers.IO) {
            waitForHolesThenFinishScorecard(
                sync = sync,
                attempt = 0,
                scorecardId = scorecardId,
                brazeManager = brazeManager,
                completion = completion
            )
        }
        return
    }
    crashlytics.log("attempting private finish on $scorecardId")
    privateFinishScorecard(
        sync = sync,
        scorecardId = scorecardId,
        brazeManager = brazeManager,
        completion = completion,
    )
}

// Polls once per second until no holes are pending, giving up after MAX_WAIT_ATTEMPTS.
internal suspend fun waitForHolesThenFinishScorecard(
    sync: ScorecardLiveSyncHandlerImpl,
    attempt: Int,
    scorecardId: Int,
    brazeManager: BrazeManager?,
    completion: suspend (FinishScorecardResult) -> Unit,
) {
    Timber.e("Waiting - attempt $attempt")
    if (attempt > MAX_WAIT_ATTEMPTS) {
        Timber.w("Max attempts reached.")
        // A missing scorecard, or one not created by the current player, gets no snack, yet
        // completion still receives error.
        if (sync.scorecardDao.getById(scorecardId)?.shouldNotifyFinishError() == true) {
            sync.snackyManager.emit(
                ScoringMessage(
                    getApplicationInstance().applicationContext.getString(R.string.sync_scorecard_completion_error)
                )
            )
        }
        completion(FinishScorecardResult.error)
        return
    }
    val scorecard = sync.pendingHoleCount(scorecardId)
    // At zero pending holes, privateFinishScorecard repeats the hole-error and null checks before
    // calling the API.
    if (scorecard == 0) {
        privateFinishScorecard(
            sync = sync,
            scorecardId = scorecardId,
            brazeManager = brazeManager,
            completion = completion,
        )
    } else {
        delay(1000)
        // Each retry is a nested suspend call rather than a loop iteration, so call depth grows by
        // one per attempt, bounded by MAX_WAIT_ATTEMPTS.
        waitForHolesThenFinishScorecard(
            sync = sync,
            attempt = attempt + 1,
            scorecardId = scorecardId,
            brazeManager = brazeManager,
            completion = completion,
        )
    }
}

// Holes of the scorecard still waiting to be uploaded or being uploaded.
private suspend fun ScorecardLiveSyncHandlerImpl.pendingHoleCount(scorecardId: Int) =
    scorecardHoleDao.countByScorecardAndStatus(scorecardId, ScorecardHole.ScoreSyncStatus.NEEDS_SYNC) +
        scorecardHoleDao.countByScorecardAndStatus(scorecardId, ScorecardHole.ScoreSyncStatus.SYNCING)

// The finished round is stored as finished and no longer waits for a live-sync finish.
private suspend fun ScorecardLiveSyncHandlerImpl.notifyFinishSuccess(scorecardId: Int, scorecard: Scorecard) {
    scorecardDao.setLiveSyncFinished(scorecardId)
    brazeManager.updateScorecardCount()
}

/**
 * Uses emitSnackyError's default message rather than the completion-error string.
 */
private suspend fun ScorecardLiveSyncHandlerImpl.notifyUnauthorized() = emitSnackyError()

private suspend fun ScorecardLiveSyncHandlerImpl.notifyCompletionError() =
    emitSnackyError(R.string.sync_scorecard_completion_error)

// Only the scorecard's owner is told that finishing failed; a local change not yet sent means
// the scorecard has to be synced again.
private fun Scorecard.shouldNotifyFinishError() = isCreatedByCurrentPlayer()

private fun Scorecard.needsResync() = isDirty
