package com.fenvilin.android.data.scorecard

import android.content.Context
import braze.BrazeManager
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import com.fenvilin.android.data.scorecard.weather.WeatherApi
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import app.feed.factory.CommunityApi
import events.EventsApi
import java.util.concurrent.atomic.AtomicBoolean
import app.network.NetworkStatus
import app.notifications.PermissionChecker
import app.steps.flags.StepCountHandler
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryAndPlayerCrossRef
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import selection.PlayerStatsTrackingSelection
import java.util.Date
import androidx.room.withTransaction
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.suspendSave
import com.fenvilin.android.data.account.ParseAccount
import api.ScorecardsApi
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.utils.RoundFilters
import com.fenvilin.android.ui.sheets.rounds.RoundFilterSheetState
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.network.ApiSuccess
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.parse.base.ParseCloudErrorCode
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.utils.ext.showToast
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import java.util.Calendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import app.network.UploadFailure
import timber.log.Timber
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryWithHoles
import kotlinx.coroutines.delay
import kotlin.system.measureTimeMillis
import com.fenvilin.android.networking.api.scorecards.ScorecardsApiImpl
import kotlin.math.floor
import app.network.ApiError
import org.joda.time.DateTime
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import app.network.ApiResult
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout


/**
 * Room-backed ScorecardRepository; all database, network and helper dependencies come in through
 * the constructor, and context may be null.
 */
class RoomScorecardRepository(
    private val context: Context?,
    private val appDatabase: AppDatabase,
    private val dao: ScorecardDao,
    private val courseRepository: CourseRepository,
    private val courseListRepository: CourseListRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val courseLayoutRepository: CourseLayoutRepository,

    private val scorecardEntryDao: ScorecardEntryDao,
    private val scorecardTeeTypeDao: ScorecardTeeTypeDao,
    private val scorecardTeePositionDao: ScorecardTeePositionDao,
    private val scorecardTeePositionLabelDao: ScorecardTeePositionLabelDao,
    private val scorecardTeePositionAndLabelCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
    private val scorecardBasketModelDao: ScorecardBasketModelDao,
    private val scorecardTargetTypeDao: ScorecardTargetTypeDao,
    private val scorecardTargetPositionDao: ScorecardTargetPositionDao,
    private val scorecardTargetPositionLabelDao: ScorecardTargetPositionLabelDao,
    private val scorecardTargetPositionAndLabelCrossRefDao: ScorecardTargetPositionAndLabelCrossRefDao,
    private val scorecardLayoutHoleDao: ScorecardLayoutHoleDao,
    private val scorecardEntryAndPlayerCrossRefDao: ScorecaredEntryAndPlayerCrossRefDao,
    private val scorecardHoleDao: ScorecardHoleDao,
    private val roundPhotoDao: RoundPhotoDao,
    private val liveLocationTrackDataPointDao: LiveLocationTrackDataPointDao,
    private val summaryLocationTrackDataPointDao: SummaryLocationTrackDataPointDao,

    private val playerRepository: PlayerRepository,
    private val accountHandler: AccountHandler,

    private val weatherApi: WeatherApi,

    private val brazeManager: BrazeManager,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository,
    private val scoringStreakRepository: ScoringStreakRepository,
    private val syncHandler: SyncHandler,

    private val scorecardsApi: ScorecardsApi,
    private val eventsApi: EventsApi,
    private val communityApi: CommunityApi,
    private val stepCountHandler: StepCountHandler,
    private val networkStatusHandler: NetworkStatus,
    private val permissionsHandler: PermissionChecker,
) : ScorecardRepository {

    companion object {
        private const val BATCH_SIZE = 20
        const val RATINGS_SYNC_WAIT_INTERVAL = 1000L
        /**
         * This is 30 times RATINGS_SYNC_WAIT_INTERVAL (30000 / 1000), so keep the two in step when
         * changing either.
         */
        const val RATINGS_SYNC_WAIT_TIME = 30000L
    }

    private var count1 = 0

    // An AtomicBoolean lets separate threads set and test this flag without a lock; it starts
    // false, so no repeat sync is pending at first.
    private var shouldSyncAgain = AtomicBoolean(false)

    // Same pattern as shouldSyncAgain, applied to loading unfinished live scorecards; it starts
    // false.
    private var shouldLoadUnfinishedLiveScorecardsAgain = AtomicBoolean(false)

    // Takes a throw off the matching hole of the entry, then passes the entry on to removeThrowForHole.
    private suspend fun removeHoleThrow(scorecardID: Int, hole: Int) {
        // With no entry for this scorecard ID the call does nothing, so removing a throw from a
        // missing scorecard is silently ignored.
        val entry = scorecardEntryDao.getDivisionForEntry(scorecardID) ?: return
        // The first hole whose number matches is used; if no hole has that number nothing changes
        // and removeThrowForHole is not called.
        val selectedHole = entry.holes.find { it.scorecardHole.holeNumber == hole } ?: return
        val holeObject = selectedHole.scorecardHole ?: return
        // Only the last recorded throw is dropped; earlier throws on the hole keep their order.
        holeObject.holeThrows = holeObject.holeThrows.dropLast(1)
        // The throw list is shortened before this call, so removeThrowForHole receives the entry
        // after the change rather than before it.
        removeThrowForHole(entry, holeObject.holeNumber)
    }


    /**
     * Writes the scorecard, then its layout holes, entries, player links and per-entry holes, in
     * that order, because each row needs the id of a row written before it.
     */
    suspend fun createCustomScorecard(
        newScorecard: Scorecard,
        startDate: Date,
        holeCount: Int,
        playFormat: Scorecard.PlayFormat,
        teams: List<ScorecardTeam>?,
        playerStatsTrackingSelections: List<PlayerStatsTrackingSelection>?,
        syncType: Scorecard.SyncType,
    ) {
        getDao().replace(newScorecard)
        // Re-read the stored scorecard so that its generated id is known
        val scorecard = getDao().getLatestBefore(startDate)!!

        // Makes one layout hole per index from 0 to holeCount - 1, named "1" to holeCount with par
        // 3. Each hole is read back by scorecard id and index to get its id, and throws if it is
        // not found. A holeCount of 0 gives entries with no holes.
        val scorecardLayoutHoles =
            (0..<holeCount).map {
                getScorecardLayoutHoleDao().updateHoles(
                    ScorecardLayoutHole(
                        index = it,
                        scorecardId = scorecard.id,
                        holeName = (it + 1).toString(),
                        par = 3,
                    ),
                )
                getScorecardLayoutHoleDao().findByScorecardAndIndex(
                    scorecardId = scorecard.id,
                    holeIndex = it,
                )!!
            }

        when (playFormat) {
            Scorecard.PlayFormat.TEAMS -> {
                // Only new teams with at least one player become entries. The index counts kept
                // teams only, so entry indexes run from 0 with no gaps. A null team list creates
                // no entries.
                teams?.filterIsInstance<ScorecardTeam.NewTeam>()?.filter { it.players.isNotEmpty() }?.forEachIndexed { index, team ->
                    getScorecardEntryDao().updateEntries(
                        ScorecardEntry(
                            index = index,
                            scorecardId = scorecard.id,
                            displayName = team.teamName,
                            startingScore = team.teamNumber,
                            outOfTheHole = false,
                            holeRatingScore = RoundRatingStatus.UNAVAILABLE,
                            scoringMode2 = team.scoringMode2,
                            statsTracking = false,
                        ),
                    )
                    // Reads the entry back by scorecard id and index to learn its id, and throws
                    // if it is missing.
                    val scorecardEntry = getScorecardEntryDao().updateTotalScores(scorecard.id, index)!!
                    team.players.forEach { player ->
                        getScorecardEntryAndPlayerCrossRefDao().updateRefs(
                            ScorecardEntryAndPlayerCrossRef(
                                scorecardEntryId = scorecardEntry.id,
                                playerId = player.id.toInt(),
                            ),
                        )
                    }
                    // This index shadows the team index and is the layout hole position.
                    scorecardLayoutHoles.mapIndexed { index, scorecardLayoutHole ->
                        ScorecardHole(
                            layoutHoleId = scorecardLayoutHole.id,
                            entryId = scorecardEntry.id,
                            holeIndex = index,
                        )
                    }.let { holes ->
                        getScorecardHoleDao().insertHoles(*holes.toTypedArray())
                    }
                }
            }
            else -> {
                // A null selection list creates no entries. Stats tracking is always off in
                // ACTIVITY scoring mode.
                playerStatsTrackingSelections?.forEachIndexed { index, playerStatsSelection ->
                    val player = playerStatsSelection.player
                    getScorecardEntryDao().updateEntries(
                        ScorecardEntry(
                            index = index,
                            scorecardId = scorecard.id,
                            displayName = player.imageFileOrUrl,
                            startingScore = player.startingScore,
                            outOfTheHole = false,
                            holeRatingScore = RoundRatingStatus.UNAVAILABLE,
                            scoringMode2 = playerStatsSelection.scoringMode,
                            statsTracking = playerStatsSelection.statsToggle && playerStatsSelection.scoringMode != ScoringMode.ACTIVITY,
                        ),
                    )
                    val scorecardEntry = getScorecardEntryDao().updateTotalScores(scorecard.id, index)!!
                    getScorecardEntryAndPlayerCrossRefDao().updateRefs(
                        ScorecardEntryAndPlayerCrossRef(
                            scorecardEntryId = scorecardEntry.id,
                            playerId = playerStatsSelection.player.id.toInt(),
                        ),
                    )
                    scorecardLayoutHoles.mapIndexed { index, scorecardLayoutHole ->
                        ScorecardHole(
                            layoutHoleId = scorecardLayoutHole.id,
                            entryId = scorecardEntry.id,
                            holeIndex = index,
                        )
                    }.let { holes ->
                        getScorecardHoleDao().insertHoles(*holes.toTypedArray())
                    }
                }
            }
        }

        // Only LIVE scorecards are marked NEEDS_SYNC, and only after all their rows exist.
        if (syncType == Scorecard.SyncType.LIVE) {
            scorecard.syncStatus = Scorecard.SyncStatus.NEEDS_SYNC
            getDao().insert(scorecard)
        }
    }


    private suspend fun removeSimpleStroke(
        entryId: Int,
        holeNumber: Int,
        strokes: Int
    ) {
        val holes = scorecardEntryDao.getDivisionForEntry(entryId) ?: return
        val hole = holes.holes.firstOrNull { it.scorecardHole.holeNumber == holeNumber } ?: return
        val content = hole.scorecardHole ?: return
        val allSimple = content.simpleStrokes
        // Falls back to the passed stroke count when no simple strokes are stored yet
        val newStrokes = when {
            // A stored or passed count of 1 yields null, which clears the count instead of storing
            // zero; e.g. stored 3 becomes 2, and nothing stored with 4 passed becomes 3.
            allSimple == null && strokes > 1 -> strokes - 1
            allSimple != null && allSimple > 1 -> allSimple - 1
            else -> null
        }
        content.simpleStrokes = newStrokes
        saveHole(holes, content)
        // Totals are recomputed after the hole is saved so they include the new stroke count.
        recalculateTotals(holes, content.holeNumber)
    }

    private suspend fun uploadNewObjects() : Int {
        val localScorecards = dao.deleteByType(Scorecard.SyncType.STANDARD)
        try {
            for (sc in localScorecards) {
                val roomScorecard = ParseObject.create(ParseScorecard::class.java)
                roomScorecard.populateFromWrapper(context, sc)
                roomScorecard.suspendSave()
                val id = roomScorecard.objectId
                // Without an objectId the local scorecard keeps its old uuid.
                if (id != null) {
                    dao.updateUuid(sc.scorecard.id, id)
                }

                for (entry in roomScorecard.entries) {
                    val localEntry = entry.getRoomObjectViaPlayers(
                        sc.scorecard.id,
                        playerRepository,
                        scorecardEntryDao
                    ) ?: continue

                    scorecardEntryDao.updateParseIdForEntry(
                        localEntry.id,
                        entry.objectId
                    )
                }
            }
        } catch (e: ParseException) {
            // Scorecards saved earlier in the loop stay saved, but the result is still 0.
            return 0
        }

        return localScorecards.count()
    }

    private suspend fun downloadObjects(): Exception? {
        val query = ParseQuery.getQuery(ParseScorecard::class.java)
        val user = ParseAccount.getCurrent()

        query.whereEqualTo("createdBy", user)
        val query2 = ParseQuery.getQuery(ParseScorecard::class.java)
        query2.whereEqualTo("users", user)

        // Matches scorecards the user created or is listed in, with version 1 to 3.
        val combined = ParseQuery.or(listOf(query, query2))
        combined.whereGreaterThan("version", 0)
        combined.whereLessThan("version", 4)

        // Ascending order makes the last result the newest, which becomes the cursor for the next
        // page.
        combined.orderByAscending("updatedAt")
        combined.include("createdBy")
        combined.include("entries")
        combined.include("entries.users")
        combined.include("entries.players")
        combined.setLimit(20)

        try {
            var latestDate = dataStoreRepository.getLastDownloadDate()
            while (true) {
                // Setting this again on the same key replaces the previous page's lower bound.
                combined.whereGreaterThan("updatedAt", latestDate)
                val parseObjects = combined.find()
                if (parseObjects.isEmpty()) {
                    break
                }

                // Each page's deletes and inserts commit or roll back together.
                appDatabase.withTransaction {
                    for (scorecard in parseObjects) {
                        // Replace any local copy of this scorecard.
                        val scoreboardsRoom = dao.getByUuid(scorecard.objectId!!)
                        scoreboardsRoom?.let {
                            dao.deleteScorecard(scoreboardsRoom)
                        }


                        val scorecardId = dao.insert(scorecard.toRoomObject())

                        for (entry in scorecard.entries) {
                            val localEntry = entry.getRoomObjectViaPlayers(
                                scorecardId,
                                playerRepository,
                                scorecardEntryDao
                            ) ?: continue

                            scorecardEntryDao.updateParseIdForEntry(
                                localEntry.id,
                                entry.objectId!!
                            )
                        }
                    }
                }

                val lastScorecard = parseObjects.last()
                val newDate = lastScorecard.updatedAt
                // The date is stored only after the page commits, so a failed page is fetched
                // again from the previous date.
                dataStoreRepository.saveLastUpdatedAt(newDate)
                // A page smaller than the limit of 20 is the last one.
                if (parseObjects.size != 20) {
                    // no more to load
                    break
                }
                latestDate = dataStoreRepository.getLastDownloadDate()
            }
        } catch (e: Exception) {
            // Errors are returned rather than thrown, and pages committed before the failure
            // remain.
            return e
        }

        return null
    }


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

        return dao.getScorecardsPaged(androidx.sqlite.db.SimpleSQLiteQuery(query)).distinctUntilChanged()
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

    /**
     * Keeps scorecards in Room, writes dirty cards back through Parse, and reaches the server for
     * photos, holes, personalization and location through ScorecardsApi.
     */
    /**
     * The download job in flight; set before join and cleared afterwards.
     */
    private var syncJob: Job? = null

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

    suspend fun deleteScorecard2(id: Int, isEventRound: Boolean): Boolean {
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

    override fun observeActiveScorecards(): Flow<List<Scorecard>> = flow { emit(dao.getActive()) }

    override fun observeLatestScorecard(): Flow<Scorecard?> = dao.observeLatest()

    override suspend fun getActiveScorecardCount(): Int = dao.getActive().size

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


	private var cachedCount: Int = 0

	fun resetCachedCount() {
		cachedCount = 1
	}

	override fun observeScorecardCount() = dao.observeAllScorecards()

	override suspend fun createCustomScorecard(
		courseName: String,
		courseId: Int,
		date: Date,
		syncType: Scorecard.SyncType,
		format: Scorecard.PlayFormat,
		holeCount: Int,
		selectedPlayers: List<Player>,
		parValues: List<Int>,
		isCompetition: Boolean
	): Scorecard {
		var scorecard = Scorecard(
			name = courseName,
			courseId = courseId,
			createdOn = date,
			syncType = syncType,
			playFormatEnum = format,
			archivedStatusEnum = false,
			isCompetition = isCompetition
		)
		appDatabase.withTransaction {
			// The stored scorecard returned by the dao replaces the one built above.
			scorecard = dao.createCustomScorecard(
				scorecard,
				date,
				holeCount,
				format,
				selectedPlayers,
				parValues,
				syncType
			)
		}
		return scorecard
	}

	override suspend fun updateStepCount(scorecardId: Int, playerId: Int) =
		appDatabase.withTransaction { scorecardEntryDao.updateStepCount(scorecardId, playerId) }

	override suspend fun deleteThrow(entryId: Int, playerId: Int, value: Int) {
		appDatabase.withTransaction { scorecardHoleDao.deleteThrow(entryId, value, playerId) }
	}

	override suspend fun finishLiveSyncScorecardLocally(scorecardId: Int) {
		appDatabase.withTransaction {
			dao.finishLiveSyncScorecardLocally(scorecardId)
		}
		// The sync runs after the transaction, so it sees the finished scorecard.
		syncHandler.handleSync()
	}

	override suspend fun setRalreNoData(playerSettingsData: ArrayList<EntryPlayerSettingsData>, scorecardId: Int) {
		appDatabase.withTransaction {
			scorecardEntryDao.setRalreNoData(scorecardId, playerSettingsData)
		}
	}

	override suspend fun getScorecardPhotos(id: Int) = dao.getRoundStatus(id)

	override suspend fun deleteScorecardByName(name: String) = dao.updateNotes(name)

	override suspend fun getScorecardByUuid(uuid: String) = dao.deleteByCourseUuid(uuid)

	override suspend fun getDistinctCourseIds() = dao.getUnsyncedCount()

	override suspend fun removePhoto(photoId: Int): ApiResult<Unit, ApiError> {
		val photo = roundPhotoDao.getById(photoId) ?: return ApiSuccess(Unit)

		val previousStatus = photo.syncStatus
		// Mark the photo DELETED before the network call. If the delete fails, the old status is
		// put back.
		roundPhotoDao.updateSyncStatus(photo.id, RoundPhoto.SyncStatus.DELETED)

		// Photos without a parseId or a resolved scorecard id return success without any network
		// call.
		val parseId = photo.parseId ?: run {
			roundPhotoDao.upsertAll(photo)
			return ApiSuccess(Unit)
		}

		val scorecardId = dao.getSyncAttempts(photo.scorecardId) ?: run {
			roundPhotoDao.upsertAll(photo)
			return ApiSuccess(Unit)
		}

		val result = (scorecardsApi as ScorecardsApiImpl).deletePhoto(scorecardId, parseId)
		if (result is ApiSuccess) {
			roundPhotoDao.upsertAll(photo)
			return result
		}
		roundPhotoDao.updateSyncStatus(photo.id, previousStatus)
		return result
	}

	suspend fun scoreDidChange(entry: ScorecardEntryWithHoles, holeId: Int) {
		val scorecard = entry.scorecard
		// A holeId that matches no hole, or a hole with no scorecardHole, returns with nothing
		// saved.
		val entrySh = entry.holes.firstOrNull {
			it.scorecardHole?.id == holeId
		} ?: return
		val sh = entrySh.scorecardHole ?: return

		// Totals are recomputed and saved before any rating or sync state changes.
		entry.updateTotals()
		scorecardEntryDao.insertEntries(entry.scorecardEntry)

		val layoutId = scorecard.courseLayoutId
		if (scorecard.hasCourseLayout() && layoutId != null) {
			val d = courseLayoutRepository.fetchLayoutById(layoutId)
			// Scores on a default layout clear any stored round rating and mark it UNKNOWN.
			if (d?.isDefault() == true) {
				entry.scorecardEntry.apply {
					roundRating = null
					roundRatingStatus = RoundRatingStatus.UNKNOWN
				}
				scorecardEntryDao.insertEntries(entry.scorecardEntry)
			}
		}

		if (scorecard.isLiveSync()) {
			with(sh) {
				if (syncStatus != ScorecardHole.ScoreSyncStatus.NEEDS_SYNC && syncStatus != ScorecardHole.ScoreSyncStatus.ERROR) {
					// Bump changeVersion to the next multiple of 10, e.g. 37 gives 3.7, truncated
					// to 3, so 40; 40 gives 50. It is skipped while the hole is already NEEDS_SYNC
					// or ERROR, so repeated edits before a sync bump it only once.
					changeVersion = (floor(changeVersion.toDouble()) / 10)
						.toInt() * 10 + 10
				}
				// Delay the sync: 5 seconds for simple strokes, 1 second when the scorecard uses
				// tracking, 3 seconds otherwise.
				val syncAfterTime = DateTime().let {
					if (hasSimpleStrokes()) {
						it.plusSeconds(5)
					} else if (scorecard.usesTracking()) {
						it.plusSeconds(1)
					} else {
						it.plusSeconds(3)
					}
				}
				syncAfter = syncAfterTime.toDate()
				syncStatus = ScorecardHole.ScoreSyncStatus.NEEDS_SYNC
			}
			scorecardHoleDao.deleteHoles(sh)
		} else {
			if (scorecard.requiresSyncUpdate()) {
				dao.setSynced(scorecard.id, true)
			}
			scorecardHoleDao.deleteHoles(sh)
		}
	}

	suspend fun reduceSimplePenalty(entry: ScorecardEntryWithHoles, hole: ScorecardHole) {
		// A null penalty counts as 0, and the result never goes below 0.
		val currentSimplePenalty = hole.simplePenalty ?: 0
		val newSimplePenalty =
			(currentSimplePenalty - 1).coerceAtLeast(0)
		hole.simplePenalty = newSimplePenalty
		scoreDidChange(entry, hole.id)
	}

	suspend fun normalizePenalties(entry: ScorecardEntryWithHoles, hole: ScorecardHole) {
		val simpleStrokes = hole.simpleStrokes
		val simplePenalty = hole.simplePenalty
		// Each condition lowers the penalty by one step only. A penalty above the strokes is not
		// brought all the way down in one call.
		if ((simpleStrokes != null && simplePenalty != null) && simplePenalty > simpleStrokes) {
			reduceSimplePenalty(entry, hole)
		}
		if ((simpleStrokes == null && simplePenalty != null)) {
			reduceSimplePenalty(entry, hole)
		}
	}

	fun hasUnknownRoundRatings(entries: List<ScorecardEntryDataWrapper>?): Boolean {
		// Returns false without a subscription or for an empty list. A null list also ends up
		// false.
		if (!accountHandler.hasActiveSubscription() || (entries != null && entries.isEmpty())) return false
		entries?.forEach {
			if (it.scorecardEntry.roundRatingStatus == RoundRatingStatus.UNKNOWN)
				return true
		}
		return false
	}

    /**
     * Sends the first-round attributes to Braze only once. The sent flag is stored only after both
     * attributes are set. If the course or the active player cannot be found, nothing is recorded
     * and a later call tries again.
     */
    suspend fun setPostSyncBrazeAttributes() {
        val scorecardAttributesSent = dataStoreRepository.getPostSyncAttributesSent()
        // Once they are sent once they don't need to be sent again
        if (scorecardAttributesSent) return

        // With no scorecard saved yet, this returns without marking the attributes as sent.
        val lastScorecard = dao.getLastScorecard() ?: return
        val course = lastScorecard.getCourseId()?.let { id ->
            courseRepository.getCourse(id)
        }
        val scorecardEntries = scorecardEntryDao.getById(lastScorecard.getId())
        val mainPlayer = scorecardEntries.firstOrNull { it.hasActivePlayerFlag() }
        if (course != null && mainPlayer != null) {
            val relativeScore = mainPlayer.getScorecardEntry().getRelativeScore()
            val scoringMode = mainPlayer.getScorecardEntry().getScoringMode()
            // The `when` is exhaustive over ScoringMode, so a new mode needs its own branch here.
            val score = when (scoringMode) {
                ScoringMode.SCORING -> relativeScore.formatRelativeScore("E")
                ScoringMode.ACTIVITY -> APP_ROUND_STATUS_ACTIVITY
            }
            (brazeManager as BrazeManagerImpl).setUserAttribute(score, "first_round_score")
            val courseName = course.getName()
            (brazeManager as BrazeManagerImpl).setUserAttribute(courseName, "first_played_course")

            // This is reached only after both user attributes were set.
            dataStoreRepository.setPostSyncAttributesSent()
        }
    }

    override suspend fun getPendingUploads(): ScorecardEntityGroup? {
        return dao.getPendingSync()
    }

    override fun observeScorecardPhotos(scorecardId: Int): Flow<List<RoundPhoto>?> {
        return dao.observeScorecardPhotos(scorecardId).distinctUntilChanged()
    }

    suspend fun syncLayoutsForScorecards() {
        val snapshots = dao.getAllSnapshots()
        for (snapshot in snapshots) {
            val courseId = snapshot.getCourseId()
            val layoutId = snapshot.getCourseLayoutId()
            // Skip scorecards that have neither a course nor a layout
            if (courseId == MISSING_COURSE_ID && layoutId == MISSING_LAYOUT_ID) continue

            val layout = courseLayoutRepository.fetchLayoutById(layoutId)
            // A null layout here means the lookup found nothing for this id, so the selection for
            // this course and layout is updated instead.
            if (layout == null) {
                courseLayoutRepository.updateLayoutSelections(
                    courseId,
                    layoutId,
                    true
                )
            }
        }
    }

    override fun observeScorecardHoles(scorecardId: Int): Flow<List<ScorecardHoleRoundDataEntity?>?> {
        return dao.observeRoundsFor(scorecardId).distinctUntilChanged()
    }

    override suspend fun setLandingZoneForThrow(
        scorecardId: Int,
        holeId: Int,
        throwNumber: Int,
        landingZone: ScorecardHoleThrow.LandingZone?
    ) {
        appDatabase.withTransaction {
            dao.setLandingZoneForThrow(
                scorecardId,
                throwNumber,
                landingZone,
                holeId
            )
        }
    }

    suspend fun trackScorecardStats(wrapper: ScorecardDataWrapper, discScoringMode: Boolean) {
        // A new MixpanelAnalytics is built on every call, with this repository passed in as one of
        // its dependencies.
        val mixpanel = MixpanelAnalytics(
            context,
            discRepository,
            ralteRenRepository,
            playerRepository,
            this,
            courseListRepository,
            courseRepository,
            dataStoreRepository,
            permissionsHandler,
            accountHandler,
        )

        val scorecard = wrapper.getScorecard()
        // This counts players across all entries, not entries. For example, a solo entry plus a
        // three-player team gives 4.
        val players = wrapper.getScorecardEntryDataWrappers().sumOf { it.getPlayers().size }
        val layout = wrapper.getCourseLayoutDataWrapper()
        val holeCount = wrapper.getHoleCount()
        val maxScore = wrapper.getMaxScore()
        val mainPlayer = wrapper.getFirstActiveEntry()
        // True when at least one entry holds more than one player.
        val teamsInScorecard = wrapper.getScorecardEntryDataWrappers().any { it.hasMultiplePlayers() }
        // Only whether notes are present is tracked, never their text.
        val notes = wrapper.getScorecard().getNotes().isNotNullOrEmpty()

        mixpanel.trackScorecard(
            scorecard,
            players,
            layout,
            holeCount,
            maxScore,
            mainPlayer,
            teamsInScorecard,
            notes,
            wrapper.hasAnyEntryOffset(),
            discScoringMode
        )
    }

    override fun getMaxScorecardId(): Int? {
        return dao.getCount()
    }

    override suspend fun deleteEntry(entryId: Int) =
        roundPhotoDao.upsert(RoundPhoto(0, null, entryId, null, null, RoundPhoto.SyncStatus.NONE, 0, 0))

    override fun getCourseIdByUuid(playerParseId: String): Int? {
        return dao.findIdByUuid(playerParseId)
    }

    override suspend fun setSimpleStrokes(
        scorecardId: Int,
        holeId: Int,
        strokes: Int
    ) {
        appDatabase.withTransaction {
            dao.setSimpleStrokes(holeId, scorecardId, strokes)
        }
    }

    override suspend fun getUnsyncedCount(): Int {
        return dao.getDeletedScorecards()
    }

    override suspend fun unpostFromCommunity(parseId: String): ApiResult<Unit, ApiError> {
        // The cast throws ClassCastException if communityApi is another CommunityApi
        // implementation. On success, getAllScorecardIds runs before the same result is returned.
        // Any other result is passed back untouched.
        return when (val result = (communityApi as CommunityApiImpl).unpost(parseId)) {
            is ApiSuccess -> {
                getAllScorecardIds()
                result
            }
            else -> result
        }
    }

    override suspend fun deleteAllHoleThrows() = dao.getPendingCount()

    override suspend fun getNumScorecardsAndLastPlayedDate(playerId: Int): ScorecardRepository.PlayCountAndMostRecentDate {
        val entityGroupXrefs = scorecardEntryAndPlayerCrossRefDao.findRefsByEntryId(playerId)
        val xrefs = entityGroupXrefs
        var latestTime: Date? = null
        // Look up entries in batches of 900 ids
        xrefs.chunked(900).forEach { xRefBatch ->
            val entries = scorecardEntryDao.getEntriesByIds(xRefBatch)
            dao.getMostRecentPlayedDate(entries)?.let { latestTime = it }
        }
        // The count is the number of cross-refs found, 0 when there are none. In that case the
        // date stays null.
        return ScorecardRepository.PlayCountAndMostRecentDate(xrefs.size, latestTime)
    }

    override suspend fun setMainPlayerStatsTracking(
        scorecardId: Int,
        scorecardEntryId: Int,
        isMainPlayer: Boolean,
        trackStats: Boolean
    ) {
        appDatabase.withTransaction {
            dao.setMainPlayerStatsTracking(
                scorecardId,
                scorecardEntryId,
                isMainPlayer,
                trackStats
            )
        }
    }

    override suspend fun addLocation(
        scorecardId: Int,
        location: Location
    ) {
        appDatabase.withTransaction {
            dao.addLocation(scorecardId, location)
        }
    }

    override suspend fun getPlayCountAndFirstPlayedDate(scorecardId: Int): Pair<Int, Date?> {
        // Returns a count of 0 and no date when no player is loaded.
        val myself = playerRepository.loadPlayers() ?: return Pair(0, null)
        val myEntryIds = scorecardEntryAndPlayerCrossRefDao.findRefsByEntryId(myself.id).toSet()

        val ratingStatuses = scorecardEntryDao.getRoundRatingStatus(scorecardId)
        val allEntriesForScorecard = ratingStatuses.map { it.entryId }.toSet()

        val myRatingEntryIds = myEntryIds.toMutableSet()
        // Keeps only my entry ids that also belong to this scorecard, so entries from other
        // scorecards are not counted.
        myRatingEntryIds.retainAll(allEntriesForScorecard)

        val myRatingEntries = ratingStatuses.filter { it.entryId in myRatingEntryIds }
        var fetchedDate: Date? = null

        // Queried in batches of 900 ids
        for (ids in myRatingEntries.map { it.scorecardId }.chunked(900)) {
            // Each batch is queried separately, and a later batch that returns a date replaces the
            // date from an earlier batch.
            val date = dao.getFirstStartDate(ids)
            if (date != null) {
                fetchedDate = date
            }
        }

        // The count is the number of my entries on this scorecard.
        return Pair(myRatingEntryIds.size, fetchedDate)
    }

    override suspend fun createScorecard(
        wrapper: CourseLayoutDataWrapper,
        departureTimeSeconds: Int,
        teeTime: Date,
        routeProgress: Scorecard.SyncType,
        playFormat: Scorecard.PlayFormat,
        isHostOfScorecard: Boolean,
        hostScorecardDataWrapper: ScorecardDataWrapper?,
        pars: List<Int>,
        distances: List<Float>,
        hasBeenFinished: Boolean
    ): Scorecard {

        // Throws before anything is written, so a missing course leaves the database untouched.
        val course = wrapper.courseDataWrapper?.course ?: throw IllegalStateException("No course found")
        val layout = wrapper.courseLayout

        var scorecard = Scorecard(
            id = null,
            courseId = course.courseId,
            layoutId = layout.layoutId,
            courseName = course.name,
            layoutName = layout.name,
            teeTime = teeTime,
            departureTimeSeconds = departureTimeSeconds,
            isPublic = wrapper.isPublic,
            sync = routeProgress,
            type = playFormat,
            distanceMetric = wrapper.courseLayout.distanceMetric,
            hasBeenFinished = hasBeenFinished,
            difficulty = wrapper.courseLayout.difficulty
        )

        // Course stats get at most five seconds; on timeout the scorecard is created without them
        if (course.latitude != 0.0 && course.longitude != 0.0) {
            // Only reached when both coordinates are nonzero; if either is exactly 0.0, no stats
            // lookup is attempted.
            try {
                withTimeout(5000) {
                    // The reassignment happens only if fillCourseStats completes within the limit;
                    // on timeout the scorecard keeps the values it was built with.
                    scorecard = fillCourseStats(course, scorecard)
                }
            } catch (e: TimeoutCancellationException) {
                // Ignore, skip setting it
            }
        }

        // If any entry fails to save, the whole transaction rolls back.
        appDatabase.withTransaction {
            saveScorecardEntries(
                scorecard,
                teeTime,
                wrapper,
                playFormat,
                pars,
                distances,
                routeProgress,
                isHostOfScorecard,
                hostScorecardDataWrapper,
                course
            )
        }

        return scorecard
    }

    override suspend fun updateStartDate(scorecardId: Int, date: Date) {
        appDatabase.withTransaction {
            updateScorecardStartDate(scorecardId, date)
        }
        // Streaks are cleared only after the new start date is committed.
        scoringStreakRepository.clearStreaks()
    }

    override suspend fun removeStroke(holeId: Int, newStrokeCount: Int) {
        appDatabase.withTransaction {
            deleteStroke(holeId, newStrokeCount)
        }
    }

    override suspend fun finishScorecardLocally(scorecardId: Int, finished: Boolean, userHasLeft: Boolean) {
        appDatabase.withTransaction {
            // The finished flag is committed before either sync path runs.
            markScorecardFinished(scorecardId, finished)
        }
        // A user who has not left uses the general sync handler; a user who has left goes through
        // syncScorecards instead.
        if (!userHasLeft) {
            syncHandler.handleSync()
        } else {
            syncScorecards()
        }
    }

}

/**
 * Sentinel values marking a scorecard with no layout (-1) or no course (0).
 */
const val MISSING_LAYOUT_ID = -1
const val MISSING_COURSE_ID = 0

/**
 * Sent as first_round_score in place of a relative score for ACTIVITY rounds.
 */
private const val APP_ROUND_STATUS_ACTIVITY = "activity"
