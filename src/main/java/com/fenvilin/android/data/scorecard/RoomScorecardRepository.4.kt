package com.fenvilin.android.data.scorecard

import androidx.room.withTransaction
import api.ScorecardsApi
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.utils.RoundFilters
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import com.fenvilin.android.ui.sheets.rounds.RoundFilterSheetState
import extensions.isNotNullOrEmpty
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.network.ApiSuccess

class RoomScorecardRepository @Inject constructor(
    private val dao: ScorecardDao,
    private val scorecardEntryDao: ScorecardEntryDao,

    private val liveLocationTrackDataPointDao: LiveLocationTrackDataPointDao,
    private val summaryLocationTrackDataPointDao: SummaryLocationTrackDataPointDao,
    private val roundPhotoDao: RoundPhotoDao,
    private val appDatabase: AppDatabase,
    private val scoringStreakRepository: ScoringStreakRepository,
    private val scorecardsApi: ScorecardsApi,
) : ScorecardRepository {

    private var shouldLoadUnfinishedLiveScorecardsAgain = AtomicBoolean(false)
    private var loadUnifinishedJob: Job? = null

    override suspend fun deleteScorecardEntry(
        scorecardId: Int,
        entryId: Int,
        deleteRemoteIfFinished: Boolean,
    ): Boolean {
        // An unknown scorecard returns false before anything is deleted.
        val scorecard = dao.getCardCount(scorecardId) ?: return false

        var success = true
        val entry = scorecardEntryDao.deleteById(entryId)
        if (entry != null) {
            val eventId = scorecard.scorecard.eventId
            // Only the non-event path runs inside a transaction. The event path's result becomes
            // the return value.
            if (!eventId.isNotNullOrEmpty()) {
                appDatabase.withTransaction {
                    deleteNonEventScorecardEntryBody(deleteRemoteIfFinished, scorecard, entry)
                }
            } else {
                success = deleteEventScorecardEntry(eventId, scorecard, entry)
            }
        }

        // Runs even when no entry with entryId existed.
        cleanUpScorecard(scorecard, deleteRemoteIfFinished)

        return success
    }

    override suspend fun getLocationTrackList(scorecardId: Int): List<LatLng> {
        // Falls back to the live track when no summary track is stored
        val summaryLatLngs = summaryLocationTrackDataPointDao.getLatLngsByScorecardId(scorecardId)
        if (summaryLatLngs.isNotEmpty()) {
            return summaryLatLngs
        }
        val liveLatLngs = liveLocationTrackDataPointDao.getLatLngsByScorecardId(scorecardId)
        return liveLatLngs
    }

    override suspend fun getUnsyncedScorecards() {
        return dao.deleteAllScorecards()
    }

    override suspend fun setNotes(scorecardId: Int, newName: String) {
        appDatabase.withTransaction {
            setNotesBody(
                scorecardId = scorecardId,
                newName = newName
            )
        }
    }

    override fun getFilteredScorecards(filters: RoundFilters, limit: Int): Flow<List<Scorecard>> {
        val clauses = mutableListOf<String>()

        if (filters.roundLabels.isNotEmpty()) {
            // Every chosen label must be present, since the terms are joined with "and". instr
            // returns 0 when there is no match, which counts as false. Matching the quoted id
            // keeps "1" from matching inside "12".
            val labelClause = buildString {
                append("(")
                filters.roundLabels.forEachIndexed{ index, label ->
                    append("instr(labelIds, '\"${label.labelId}\"') ")
                    if (index != filters.roundLabels.size - 1) {
                        append("and ")
                    }
                }
                append(")")
            }
            clauses.add(labelClause)
        }
        if (filters.conditions.isNotEmpty()) {
            val conditionsClause = buildString {
                append("(")
                filters.conditions.forEachIndexed { index, condition ->
                    append("instr(conditions, '\"$condition\"') ")
                    if (index != filters.conditions.size - 1) {
                        append("and ")
                    }
                }
                append(")")
            }
            clauses.add(conditionsClause)
        }
        if (filters.funFactor != null) {
            clauses.add("scorecard.funFactor = \"${filters.funFactor}\"")
        }
        // Each selected round type adds its own clause joined with "and", so picking more types
        // narrows the result.
        if (filters.roundTypes.isNotEmpty()) {
            filters.roundTypes.forEach { roundType ->
                when(roundType) {
                    RoundFilterSheetState.RoundType.EventScores -> {
                        clauses.add("leagueId is not NULL ")
                    }
                    RoundFilterSheetState.RoundType.Memberships -> {
                        // Matches scorecards with exactly one entry, where that entry is linked to
                        // exactly one player.
                        clauses.add("EXISTS (SELECT 1 FROM scorecardEntry se WHERE se.scorecardId = scorecard.scorecardId GROUP BY se.scorecardId HAVING COUNT(*) = 1 AND EXISTS (SELECT 1 FROM scorecardentryandplayercrossref sep WHERE sep.scorecardEntryId = se.scorecardEntryId GROUP BY sep.scorecardEntryId HAVING COUNT(*) = 1)) ")
                    }
                    RoundFilterSheetState.RoundType.Singles -> {
                        clauses.add("playFormat = 'TEAMS' ")
                    }
                    RoundFilterSheetState.RoundType.Tournament -> {
                        clauses.add("eventListingId is not NULL ")
                    }
                    RoundFilterSheetState.RoundType.PersonalBests -> {
                        // Keeps a scorecard only if its startDate equals the earliest startDate
                        // among scorecards on the same course.
                        clauses.add("scorecard.startDate = (select min(s2.startDate) from scorecard s2 where s2.courseId = scorecard.courseId)")
                    }
                    RoundFilterSheetState.RoundType.HoleInOne -> {
                        // The length difference counts '{' characters, one per throw object. For
                        // example, a holeThrows value with a single object holding BASKET passes.
                        // Two objects give 2 and fail.
                        clauses.add("(player.isMain = 1 and (scorecardHole.simpleStrokes = 1 or ((length(scorecardHole.holeThrows) - length(replace(scorecardHole.holeThrows, '{', ''))) = 1 and instr(scorecardHole.holeThrows, 'BASKET') > 0))) ")
                    }
                }
            }
        }
        // SQL binds "and" tighter than "or", so unfinished scorecards always match whatever
        // filters are set. With no filters, "1 or isFinished = 0" matches every row.
        val conditions =
            "${if (clauses.isNotEmpty()) clauses.joinToString(" and ") else "1 "}or isFinished = 0 "

        // The joins let filter clauses refer to player and scorecardHole columns. "distinct" folds
        // the one-row-per-hole-per-player duplicates back to one scorecard. The outer order puts
        // unfinished cards (isFinished 0) first, then newest first. A limit below zero means no
        // limit.
        val query =
            "select distinct sc.* from(" +
                    " select distinct " +
                    "scorecard.* " +
                    "from scorecard inner join scorecardentry on scorecardEntry.scorecardId == scorecard.scorecardId " +
                    "inner join scorecardHole on scorecardEntry.scorecardEntryId = scorecardHole.scorecardEntryId " +
                    "inner join scorecardentryandplayercrossref on scorecardEntry.scorecardEntryId = scorecardentryandplayercrossref.scorecardEntryId " +
                    "inner join player on player.playerId = scorecardentryandplayercrossref.playerId " +
                    "where $conditions" +
                    " order by startDate asc " +
                    ") as sc " +
                    "order by isFinished, startDate desc " +
                    (if (limit > -1) "limit $limit " else "")

        return kotlinx.coroutines.flow.d_2.i(dao.getScorecardsPaged(M3.a_2(query, 0)))
    }

    override suspend fun saveScorecardFile(uuid: String, file: File) =
        scorecardsApi.uploadFitFile(uuid, file)

    override suspend fun deleteScorecard(
        scorecardId: Int,
        deleteRemoteIfFinished: Boolean,
    ): Boolean {
        // Streaks are cleared only after a successful delete.
        val success = deleteScorecard2(scorecardId, deleteRemoteIfFinished)
        if (success) {
            scoringStreakRepository.clearStreaks()
        }

        return success
    }

    override fun getScorecardFlow(scorecardId: Int) = roundPhotoDao.getRoundPhotosFlow(scorecardId)

    /**
     * Only one load runs at a time. A concurrent call just sets the flag and returns without
     * waiting. Any number of such calls collapse into one replay by the caller that started the
     * job.
     */
    override suspend fun loadUnfinishedLiveScorecards() {
        val currentJob = loadUnifinishedJob
        // isCompleted also covers a job left in the field when its caller stopped waiting at join.
        if (currentJob == null || currentJob.isCompleted) {
            val job = CoroutineScope(Dispatchers.IO).launch {
                loadUnfinishedLiveScorecardsBody()
            }
            loadUnifinishedJob = job
            job.join()
            loadUnifinishedJob = null

            // A request made while the previous load was running is replayed once
            if (shouldLoadUnfinishedLiveScorecardsAgain.get()) {
                shouldLoadUnfinishedLiveScorecardsAgain.set(false)
                loadUnfinishedLiveScorecards()
            }
        } else {
            shouldLoadUnfinishedLiveScorecardsAgain.set(true)
        }
    }

    override suspend fun addPenalty(entryId: Int, score: Int) {
        appDatabase.withTransaction {
            addPenaltyBody(
                entryId = entryId,
                score = score,
            )
        }
    }

    override suspend fun setMapThisRound(scorecardId: Int, hide: Boolean) {
        dao.updateDeleted(scorecardId, hide)
        // The live track is deleted only when hide is false.
        if (!hide) {
            liveLocationTrackDataPointDao.deleteByScorecardId(scorecardId)
        }
    }

    override suspend fun hideEventScorecard(scorecardId: Int): Boolean {
        val scorecardDataWrapper = dao.getCardCount(scorecardId)

        if (scorecardDataWrapper != null) {
            // Without a parseId this returns false with no network call.
            scorecardDataWrapper.scorecard.parseId?.let { parseId ->
                val result = scorecardsApi.hideScorecard(parseId)
                if (result is ApiSuccess) {
                    // Passes false so the remote copy is not deleted again after hideScorecard
                    // succeeded.
                    deleteScorecardLocally(scorecardDataWrapper, false)
                    return true
                }
            }
        }
        return false
    }
}
