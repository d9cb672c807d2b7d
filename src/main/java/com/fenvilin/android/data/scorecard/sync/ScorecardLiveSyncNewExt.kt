/*
 * Uploads a locally created scorecard to the Parse backend and writes the server identifiers back
 * into the Room database. uploadNewScorecard wraps prepareAndUploadScorecard and turns its
 * failures into a sync status: NONE plus a user message for an unauthorized Parse error, and ERROR
 * for any other Parse failure or a LiveSyncError. prepareAndUploadScorecard refuses to upload
 * while guest players remain, asks a cloud function for the scorecard id and saves the populated
 * ParseScorecard. It then stores the uuid, each entry's Parse id and the SAVED status in one
 * transaction.
 */
package com.fenvilin.android.data.scorecard.sync

import androidx.room.withTransaction
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.coroutines.suspendSave
import com.fenvilin.android.R
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.parse.base.ParseCloudErrorCode
import com.fenvilin.android.data.scorecard.ParseScorecard
import com.fenvilin.android.data.scorecard.Scorecard.SyncStatus
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import flow.events.ScoringMessage
import timber.log.Timber

/**
 * Processes:
 * Uploads players
 * When that finishes uploads cards
 * Updates the uuids of the cards after uploading
 */
internal suspend fun ScorecardLiveSyncHandlerImpl.uploadNewScorecard(
    scorecardDataWrapper: ScorecardDataWrapper
) {
    try {
        Timber.e("Uploading new scorecard")
        // first we upload it
        prepareAndUploadScorecard(scorecardDataWrapper)
    } catch (exception: ParseException) {
        // An unauthorized error clears the pending sync; any other ParseException is logged
        // and marks the card ERROR.
        if (exception.code == ParseCloudErrorCode.UNAUTHORIZED.errorCode) {
            Timber.e("Not authorized to update online. Reset needsSync")
            scorecardDao.updateSyncStatus(scorecardDataWrapper.scorecard.id, SyncStatus.NONE)
            // The message is emitted in its own coroutine on scope, so this function returns
            // without waiting for the emit.
            scope.launch {
                snackyManager.emit(
                    ScoringMessage(
                        FenviLinApplication.getInstance().applicationContext.getString(
                            R.string.save_sync_generic_error,
                            exception.message
                        )
                    )
                )
            }
        } else {
            Timber.e(exception)
            scorecardDao.updateSyncStatus(scorecardDataWrapper.scorecard.id, SyncStatus.ERROR)
        }
    } catch (exception: LiveSyncError) {
        Timber.e(exception)
        // Thrown when guest players remain or when no scorecard id came back from the cloud
        // function.
        scorecardDao.updateSyncStatus(scorecardDataWrapper.scorecard.id, SyncStatus.ERROR)
    }
}

/**
 * Upload the scorecard to the sync server
 */
private suspend fun ScorecardLiveSyncHandlerImpl.prepareAndUploadScorecard(
    preparedScorecardRaw: ScorecardDataWrapper
) {
    Timber.e("Uploading Scorecard!")

    // Both branches yield the same wrapper, so an empty entry list is only recorded to Crashlytics
    // and the upload still goes ahead.
    val preparedScorecard = if (preparedScorecardRaw.scorecardEntryDataWrappers.isEmpty()) {
        FirebaseCrashlytics.getInstance()
            .recordException(IllegalStateException("Trying to upload scorecard with no entries"))
        preparedScorecardRaw
    } else {
        preparedScorecardRaw
    }

    var latestScorecardDataWrapper = preparedScorecard
    // The passed wrapper may still hold guest players, so the first emission of the repository
    // flow is reread. If that is null or still has guests, LiveSyncError stops the upload before
    // the status is set to SAVING.
    if (preparedScorecard.hasGuestPlayers()) {
        if (playerRepository.getMainPlayer() == null) playerRepository.loadMainPlayer()
        val scorecardToUpload = scorecardRepository.getScorecardFlow(preparedScorecard.scorecard.id).first()
            ?: throw LiveSyncError("Local players have not all been uploaded yet. Do not upload scorecard until after that happens")

        if (scorecardToUpload.hasGuestPlayers()) {
            throw LiveSyncError("Local players have not all been uploaded yet. Do not upload scorecard until after that happens")
        } else {
            latestScorecardDataWrapper = scorecardToUpload
        }
    }

    // SAVING is set before the network calls; on failure the caller overwrites it with ERROR or
    // NONE.
    scorecardDao.updateSyncStatus(latestScorecardDataWrapper.scorecard.id, SyncStatus.SAVING)
    val scorecardIdResponse: String
    try {
        val startDate = latestScorecardDataWrapper.scorecard.startDate

        val scorecardIdResponseParams = HashMap<String, Any?>().apply {
            put("layoutId", latestScorecardDataWrapper.scorecard.courseLayoutId)
            put("startDate", startDate)
        }
        // The id is chosen server-side from layout id and start date. Any ParseException here
        // becomes a LiveSyncError, so the caller marks ERROR even for an unauthorized code.
        scorecardIdResponse = ParseCloud.callFunction("determineScorecardId", scorecardIdResponseParams)

    } catch (exception: ParseException) {
        throw LiveSyncError("No Id!").also {
            Timber.w("No Id!")
        }
    }

    val scorecardId = scorecardIdResponse

    // The object is created with the server-chosen objectId, so suspendSave writes to that id.
    val scorecard = ParseObject.createWithoutData(ParseScorecard::class.java, scorecardId)
    scorecard.populate(context, latestScorecardDataWrapper)

    if (scorecard.entries.isEmpty()) {
        FirebaseCrashlytics.getInstance()
            .recordException(IllegalStateException("Uploading scorecard with no entries"))
    }
    scorecard.suspendSave()

    // The uuid, entry Parse ids and SAVED status are written in one transaction.
    appDatabase.withTransaction {
        if (scorecard.entries.isEmpty()) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("Uploaded scorecard has no entries"))
        }
        scorecardDao.updateUuid(latestScorecardDataWrapper.scorecard.id, scorecardId)

        // Each uploaded entry is matched to its local row through getRoomObjectViaPlayers under
        // the local scorecard id.
        scorecard.entries.forEach { parseEntry ->
            val scorecardEntryEntity = parseEntry.getRoomObjectViaPlayers(
                latestScorecardDataWrapper.scorecard.id,
                playerRepository,
                scorecardEntryDao
            )

            if (scorecardEntryEntity == null) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalStateException("No entry found during upload, entry ID: ${parseEntry.objectId}, scorecard ID: ${scorecard.objectId}"))

                Timber.d("LiveSync - Scorecard entry not found locally, this shouldn't happen")
                // This leaves the whole transaction block, not just this entry. Later entries get
                // no Parse id and SAVED is not set, but the uuid and earlier entry ids still
                // commit.
                return@withTransaction
            }

            scorecardEntryDao.updateParseIdForEntry(
                scorecardEntryEntity.id,
                parseEntry.objectId
            )
        }

        scorecardDao.updateSyncStatus(latestScorecardDataWrapper.scorecard.id, SyncStatus.SAVED)
    }
}
