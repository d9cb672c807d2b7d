package com.fenvilin.android.data.scorecard

import analytics.BrazeManager
import androidx.room.withTransaction
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.coroutines.suspendSave
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryWithHoles
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import events.EventsApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import app.network.ApiSuccess
import app.network.NetworkStatus
import util.isNotNullOrEmpty
import kotlin.system.measureTimeMillis

class RoomScorecardRepository(
    private val appDatabase: AppDatabase,
    private val dao: ScorecardDao,
    private val scorecardEntryDao: ScorecardEntryDao,
    private val brazeManager: BrazeManager,
    private val eventsApi: EventsApi,
    private val networkStatusHandler: NetworkStatus,
) : ScorecardRepository {

    var count: Int = 0
        private set

    override fun getScorecardsByName(name: String): List<ScorecardDataWrapper> {
        return dao.getScorecardsForCourse(name)
    }

    override suspend fun clearSyncedScorecards() = dao.getUnsynced()

    override suspend fun deleteScorecardByUuid(uuid: String) = dao.getIdByUuid(uuid)

    /**
     * Emits only when the count changes.
     */
    override fun observeEntryHoles(entryId: Int) = dao.observeCount(entryId).distinctUntilChanged()

    override fun observeScorecardByUuid(uuid: String) = dao.observeByUuid(uuid)

    override suspend fun insertHoleThrow(holes: ScorecardEntryWithHoles, hole: ScorecardHole, sht: ScorecardHoleThrow) {
        // The throw is added before totals are recomputed, so the new totals include it.
        hole.addThrow(sht)
        updateEntryTotals(holes, hole.id)
    }

    suspend fun getCompletedEntriesWithStatsForLayout(): List<ScorecardEntryDataWrapper> =
        dao.getLatestSync().flatMap { it.scorecardEntryDataWrappers }
            .filter { it.activePlayerFlag && it.scorecardEntry.includeInProfile && it.scorecardEntry.isComplete && it.players.size == 1 }

    override suspend fun getHoleCountForScorecard(scorecardId: Int) = dao.getCardCount(scorecardId)

    override suspend fun setRoundDetails(
        courseId: Int,
        courseName: String,
        scorecardName: String,
        scorecardNotes: String,
        funFactors: FunFactor,
        players: ArrayList<ParsePlayer>,
        tags: Set<String>,
        shareStatus: Scorecard.LocalShareStatus,
        disableAutoScoring: Boolean
    ) = appDatabase.withTransaction {
        dao.setRoundDetails(
            courseId,
            courseName,
            scorecardName,
            scorecardNotes,
            tags,
            shareStatus,
            funFactors,
            players,
            disableAutoScoring
        )
    }


    override suspend fun updatePar(holeId: Int, par: Int, strokes: Int) {
        appDatabase.withTransaction {
            dao.updatePar(holeId, strokes, par)
        }
    }

    override suspend fun removePenalty(entryId: Int, score: Int) {
        appDatabase.withTransaction {
            dao.removePenalty(entryId, score)
        }
    }

    override suspend fun syncRoundRatings(scorecardId: Int, waitToTestSync: Boolean) {
        var pendingItems = true
        var elapsed = 0L
        val max = 30000L

        // When waitToTestSync is set, the first read and the first forced sync happen 500 ms
        // later. That wait is not counted in elapsed.
        if (waitToTestSync) delay(500)
        var scorecardEntryDataWrappers = scorecardEntryDao.getById(scorecardId)
        pendingItems = hasPendingRatings(scorecardEntryDataWrappers)

        // Bounded by elapsed time, not pass count. Each pass adds 1000 ms plus however long the
        // sync took, so with no syncs the loop stops after 30 passes (30 × 1000 = 30000).
        while (pendingItems && elapsed < max) {
            // On the first pass after the initial wait, sync even while scores are still unsaved
            val forceSync = waitToTestSync && elapsed == 0L
            val hasUnsavedScores = scorecardEntryDataWrappers.any { entry ->
                entry.holes.any { hole ->
                    hole.scorecardHole.syncStatus != ScorecardHole.ScoreSyncStatus.NONE && hole.scorecardHole.syncStatus != ScorecardHole.ScoreSyncStatus.SAVED
                }
            }
            // While any hole score is neither NONE nor SAVED, the sync is skipped and only the 1 s
            // pause counts toward the limit. The first forced pass is the exception.
            val delta = if (hasUnsavedScores && !forceSync) {
                0L
            } else {
                measureTimeMillis {
                    getAllScorecardIds()
                }
            }

            delay(1000)
            elapsed += delta + 1000

            // Entries are re-read every pass so the exit check sees ratings written by the sync.
            scorecardEntryDataWrappers = scorecardEntryDao.getById(scorecardId)
            pendingItems = hasPendingRatings(scorecardEntryDataWrappers)
        }
    }

    suspend fun deleteScorecardLocally(wrapper: ScorecardDataWrapper, showInAnalytics: Boolean) {
        appDatabase.withTransaction { dao.delete(wrapper.scorecard) }
        deleteScorecardRemotely(wrapper, showInAnalytics)
        brazeManager.updateScorecardCount()
    }

    suspend fun deleteNonEventRound(wrapper: ScorecardDataWrapper, showInAnalytics: Boolean) {
        deleteScorecardLocally(wrapper, false)

        // The local delete has already happened, so an early return here only skips marking the
        // remote copy as deleted.
        if (!showInAnalytics) return
        val parseId = wrapper.scorecard.returnParseId ?: return
        if (!parseId.isNotNullOrEmpty()) return
        val scorecard = ParseObject.createWithoutData(ParseScorecard::class.java, parseId).apply {
            put("isDeleted", true)
        }

        if (networkStatusHandler.isNetworkAvailable) {
            // While online, an immediate save is tried first. A ParseException falls back to a
            // queued save, so the deletion flag is never dropped.
            try {
                scorecard.suspendSave()
            } catch (e: ParseException) {
                scorecard.saveEventually()
            }
            return
        }

        scorecard.saveEventually()
    }

    suspend fun deleteEventRound(
        wrapper: ScorecardDataWrapper,
        eventId: String,
        isFromEvent: Boolean,
    ): Boolean {
        // For event rounds the server delete must succeed first. On failure false is returned and
        // the local scorecard is kept.
        if (isFromEvent) {
            val scorecardId = wrapper.scorecard.returnParseId ?: return false
            if (eventsApi.deleteEvent(eventId, scorecardId) !is ApiSuccess) return false
        }
        deleteScorecardLocally(wrapper, false)
        return true
    }

    suspend fun deleteEventScorecardEntry(
        eventId: String,
        wrapper: ScorecardDataWrapper,
        scorecardEntry: ScorecardEntry,
    ): Boolean {
        val scorecardId = wrapper.scorecard.returnParseId ?: return false
        val entryId = scorecardEntry.parseId ?: return false

        // Nothing is deleted locally unless the server call succeeds.
        return when (eventsApi.deleteEventEntry(eventId, scorecardId, entryId)) {
            is ApiSuccess -> {
                // An entry not found in the wrapper counts as inactive, so the delete is not
                // synced.
                val shouldSyncDelete = wrapper.scorecardEntryDataWrappers
                    .find { it.scorecardEntry.id == scorecardEntry.id }
                    ?.activePlayerFlag ?: false
                deleteScorecardLocally(wrapper, shouldSyncDelete)
                true
            }
            else -> false
        }
    }

}
