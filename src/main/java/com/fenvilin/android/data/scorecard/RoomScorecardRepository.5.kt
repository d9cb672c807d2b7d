package com.fenvilin.android.data.scorecard

import android.content.Context
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import androidx.room.withTransaction
import api.ScorecardsApi
import com.google.android.gms.maps.model.LatLng
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.coroutines.suspendSave
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.parse.base.ParseCloudErrorCode
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import com.fenvilin.android.utils.ext.showToast
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.network.UploadFailure
import timber.log.Timber

/**
 * Keeps scorecards in Room, writes dirty cards back through Parse, and reaches the server for
 * photos, holes, personalization and location through ScorecardsApi.
 */
class RoomScorecardRepository @Inject constructor(
    private val context: Context,
    private val appDatabase: AppDatabase,
    private val dao: ScorecardDao,
    private val dataStoreRepository: DataStoreRepository,
    private val scorecardEntryDao: ScorecardEntryDao,
    private val roundPhotoDao: RoundPhotoDao,
    private val accountHandler: AccountHandler,
    private val scoringStreakRepository: ScoringStreakRepository,
    private val scorecardsApi: ScorecardsApi
) : ScorecardRepository {

    /**
     * The download job in flight; set before join and cleared afterwards.
     */
    private var syncJob: Job? = null
    /**
     * Records a sync request that arrived while a download was pending, so the download runs once
     * more afterwards.
     */
    private var shouldSyncAgain = AtomicBoolean(false)

    override suspend fun deleteAllScorecards() {
        // The cutoff is seven days back from the current time, in epoch milliseconds.
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        val milliseconds: Long = calendar.getTimeInMillis()
        appDatabase.withTransaction {
            dao.flagOldLiveScorecardsForFinish(milliseconds)
        }
    }

    override suspend fun updateScorecardPhoto(roundPhotoId: Int, scorecardId: Int, uri: Uri) {
        // Reads only the image dimensions without allocating pixels; if decoding fails, outWidth
        // and outHeight are left at -1 and stored that way.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(uri.path?.let { File(it).absolutePath }, options)
        appDatabase.withTransaction {
            dao.updateRoundPhoto(scorecardId, uri, options.outWidth, options.outHeight, roundPhotoId)
        }
    }

    override suspend fun deleteScorecardPhotos(roundPhotoId: Int) {
        dao.markSynced(roundPhotoId)
    }

    override suspend fun runInTransaction() = dao.withTransaction()

    override fun getAverageScore(): Float? = scorecardEntryDao.getLatestRoundRating()

    /**
     * Returns how many unsynced cards were read, or 0 once any non-authorization ParseException
     * occurs; cards cleared before that failure stay cleared.
     */
    override suspend fun uploadDirtyObjects(): Int {
        return try {
            val allUnsyncedCards = dao.getUnsynced()
            allUnsyncedCards.forEach { wrapper ->
                val objectId = wrapper.scorecard.parseId ?: return@forEach
                // Builds a reference holding only the objectId, so the save updates the existing
                // cloud object.
                val cloudObject = ParseObject.createWithoutData(ParseScorecard::class.java, objectId)
                try {
                    // These calls will throw an exception if we don't have permission to edit.
                    cloudObject.populate(context, wrapper)
                    cloudObject.suspendSave()
                } catch (e: ParseException) {
                    // If we've tried to save an object we don't have access to, stop flagging it as dirty.
                    if (e.code == ParseCloudErrorCode.UNAUTHORIZED.errorCode) {
                        Timber.e("Not authorized to update %s online, clearing the dirty flag.", cloudObject.objectId)
                        showToast(FenviLinApplication.instance().applicationContext, e.message ?: "Error")
                    } else {
                        // Throw for any other errors.
                        throw e
                    }
                }

                // Clear the flag after a successful save or after an unauthorized one
                appDatabase.withTransaction {
                    dao.clearDirtyFlag(wrapper.scorecard.parseId)
                }
            }

            return allUnsyncedCards.size
        } catch (e: ParseException) {
            // Log any errors.
            Timber.e("ParseException while uploading dirty objects!\n\n%s", e.message)
            0
        }
    }

    override suspend fun saveHoleThrowLocation(
        scorecardHoleId: Int,
        currentHoleNumber: Int,
        fromLocation: LatLng,
        toLocation: LatLng,
        landingZone: ScorecardHoleThrow.LandingZone
    ) {
        appDatabase.withTransaction {
            dao.addMapThrow(scorecardHoleId, fromLocation, toLocation, landingZone, currentHoleNumber)
        }
    }

    override suspend fun deleteHoleThrows(id: Int, holeNumber: Int) {
        appDatabase.withTransaction {
            dao.addSimpleStroke(id, holeNumber)
        }
    }

    override suspend fun deletePhoto(photo: RoundPhoto) {
        roundPhotoDao.updateSyncStatus(photo.id, RoundPhoto.SyncStatus.NEEDS_SYNC)
    }

    override suspend fun insertPhoto(photo: RoundPhoto): UploadFailure? {
        // Without a cloud scorecard id or a readable local file, the photo is not uploaded and a
        // failure with no details is returned.
        val scorecardId: String = dao.getScorecardIdForPhoto(photo.scorecardId) ?: return UploadFailure(null, null)
        val filePath: String? = photo.localPath
        val file: File? = filePath?.let { File(it) }
        return if (file != null && file.exists()) {
            scorecardsApi.uploadPhoto(scorecardId, file)
        } else {
            UploadFailure(null, null)
        }
    }

    override suspend fun addPlayerToScorecard(scorecardId: Int, player: Player) {
        appDatabase.withTransaction {
            dao.addSinglePlayerNonEventScorecardEntry(scorecardId, player)
        }
    }

    override suspend fun updateHole(objectId: String, hole: ScorecardHole) {
        scorecardsApi.updateHoleScore(objectId, hole)
    }

    override suspend fun insertScorecard(scorecard: Scorecard) {
        scorecardsApi.finishScorecard(scorecard)
    }

    override suspend fun deleteScorecardEntries(scorecardId: Int) {
        scorecardEntryDao.getRoundRatingStatus(scorecardId)
    }

    override suspend fun getScoreForEntry(entryId: Int): Int? = dao.getById(entryId)

    override suspend fun getPlayCountSince(
        course: Int,
        earliestDate: Date
    ): Int = appDatabase.withTransaction {
        dao.updateEndDate(course, earliestDate)
    }

    override suspend fun getScorecardIdByUuid(scorecardUuid: String): Int? = dao.getIdByUuid(scorecardUuid)

    override suspend fun updateScorecardByUuid(scorecardUuid: String, updatedScorecard: Scorecard) {
        scorecardsApi.savePersonalization(
            scorecardUuid,
            updatedScorecard.customName,
            updatedScorecard.notes,
            updatedScorecard.weatherDescription,
            updatedScorecard.funFactor,
            updatedScorecard.customTags.takeIf { it.isNotEmpty() },
            updatedScorecard.conditions.map { it.apiValue },
            updatedScorecard.isPrivate,
            updatedScorecard.excludeFromStats
        )
    }

    /**
     * Room re-emits on any write to the observed tables; equal lists are dropped here.
     */
    override fun observeScorecardPlayers(scorecardId: Int): Flow<List<ScorecardEntry>> =
        dao.observeRoundsFor(scorecardId).distinctUntilChanged()

    override suspend fun updateCourseLayoutId(scorecardId: Int, newCourseLayoutId: Int) {
        appDatabase.withTransaction {
            dao.updateStartingHole(scorecardId, newCourseLayoutId)
        }
    }

    suspend fun deleteScorecard(id: Int, isEventRound: Boolean): Boolean {
        // Returns false when no scorecard has this id.
        val scorecardWrapper = dao.getScorecardDataWrapper(id) ?: return false

        // A non-null event uuid selects the event path; the update flag passed down is the inverse
        // of isEventRound.
        val scorecardId = scorecardWrapper.scorecard.eventUuid
        val wasDeleted = if (scorecardId != null) {
            deleteEventRound(scorecardWrapper, scorecardId, !isEventRound)
        } else {
            deleteNonEventRound(scorecardWrapper, !isEventRound)
            // The non-event path reports true whatever the DAO returns.
            true
        }

        return wasDeleted
    }

    override fun observeAllScorecards(): Flow<List<ScorecardDataWrapper>> = dao.observeAll().distinctUntilChanged()

    /**
     * Returns false when there is no active subscription, when the request is deferred, or when
     * the download returned null.
     */
    override suspend fun getAllScorecardIds(): Boolean {
        var wasSuccessful = true
        var remoteScorecards: List<Scorecard>? = null

        // Don't download scorecards if they don't have an active subscription.
        if (accountHandler.hasActiveSubscription() == false) {
            return false
        }

        // If we already have a sync job, don't start a new one, just schedule another if needed.
        if (syncJob?.isActive == false) {
            shouldSyncAgain.set(true)
            return false
        }

        // The download runs on the IO dispatcher, and join suspends the caller until it finishes.
        val job = CoroutineScope(Dispatchers.IO).launch {
            remoteScorecards = scorecardsApi.getAllScorecards()
            if (remoteScorecards == null) {
                wasSuccessful = false
            }
        }
        syncJob = job
        job.join()

        syncJob = null

        // The flag is reset before recursing, so one pending request causes exactly one rerun, and
        // the rerun's result replaces this one.
        if (shouldSyncAgain.get()) {
            shouldSyncAgain.set(false)
            return getAllScorecardIds()
        }

        // Streaks are cleared and the sync flag set even when the download returned null.
        scoringStreakRepository.clearStreaks()

        dataStoreRepository.setSyncFlag(true)

        // Now sync all of our local changes up to the server
        uploadLocalChanges()

        return wasSuccessful
    }

    override suspend fun deleteNonEventRound(wrapper: ScorecardDataWrapper, updateRealm: Boolean): Boolean {
        return dao.deleteNonEventRound(wrapper, updateRealm)
    }

    override suspend fun deleteEventRound(wrapper: ScorecardDataWrapper, scorecardUuid: String, updateRealm: Boolean): Boolean {
        return dao.deleteEventRound(wrapper, scorecardUuid, updateRealm)
    }

    override suspend fun deleteEventScorecardEntry(
        scorecardUuid: String,
        scorecardDataWrapper: ScorecardDataWrapper,
        entry: ScorecardEntry
    ) {
        dao.deleteEntry(scorecardUuid, scorecardDataWrapper, entry)
    }

    override suspend fun getHoleCountForScorecard(scorecardId: Int): Int {
        return dao.getCardCount(scorecardId)
    }

    override suspend fun setScorecardFlags(scorecardId: Int, incrementUser: Boolean, shouldSync: Boolean) {
        dao.setDeleted(scorecardId, incrementUser, shouldSync)
    }

    override suspend fun updateScorecardSettings(
        scorecardId: Int,
        funFactor: Int,
        countHeadwindLine: Boolean,
        countWindDirection: Boolean
    ) {
        appDatabase.withTransaction {
            dao.updateScorecardSettings(scorecardId, funFactor, countHeadwindLine, countWindDirection)
        }
    }

    override suspend fun updateScorecardLocation(scorecardId: Int, location: Location) {
        scorecardsApi.updateScorecardLocation(scorecardId, location)
    }
}
