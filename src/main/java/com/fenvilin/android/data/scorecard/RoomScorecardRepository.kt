/*
 * Stores scorecards in a Room database together with their layout holes, entries, entry-player
 * links, scored holes, photos and location tracks, and sends some changes to a server through
 * ScorecardsApi, EventsApi, CommunityApi and Parse objects. The creation methods write rows parent
 * first: the scorecard, then its layout holes, then entries, player links and holes, since each
 * child row needs the generated id of the row above it. Score edits load an entry through
 * entryWithHoles, change one of its hole objects and hand both to scoreDidChange, which stores the
 * totals and marks either the hole or the scorecard for sync. Reads build a ScorecardDataWrapper
 * through wrap, and getScorecardFlow reruns wrap whenever a watched table changes.
 */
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
import com.fenvilin.android.data.label.RoundLabel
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
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPoint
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
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import app.coursedetails.state2.MyCourseStatsDataWrapper
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao_Impl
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
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import java.util.Calendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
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
import org.joda.time.Days
import kotlin.math.absoluteValue
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import app.network.ApiResult
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout


/**
 * Every dependency comes in through the constructor. The DAOs and several repositories are
 * internal, so other code in the same module can reach them, while the rest stay private to this
 * class. context may be null.
 */
class RoomScorecardRepository(
    private val context: Context?,
    internal val appDatabase: AppDatabase,
    internal val dao: ScorecardDao,
    private val courseRepository: CourseRepository,
    private val courseListRepository: CourseListRepository,
    internal val dataStoreRepository: DataStoreRepository,
    private val courseLayoutRepository: CourseLayoutRepository,

    internal val scorecardEntryDao: ScorecardEntryDao,
    internal val scorecardTeeTypeDao: ScorecardTeeTypeDao,
    internal val scorecardTeePositionDao: ScorecardTeePositionDao,
    internal val scorecardTeePositionLabelDao: ScorecardTeePositionLabelDao,
    internal val scorecardTeePositionAndLabelCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
    internal val scorecardBasketModelDao: ScorecardBasketModelDao,
    internal val scorecardTargetTypeDao: ScorecardTargetTypeDao,
    internal val scorecardTargetPositionDao: ScorecardTargetPositionDao,
    internal val scorecardTargetPositionLabelDao: ScorecardTargetPositionLabelDao,
    internal val scorecardTargetPositionAndLabelCrossRefDao: ScorecardTargetPositionAndLabelCrossRefDao,
    internal val scorecardLayoutHoleDao: ScorecardLayoutHoleDao,
    internal val scorecardEntryAndPlayerCrossRefDao: ScorecaredEntryAndPlayerCrossRefDao,
    internal val scorecardHoleDao: ScorecardHoleDao,
    private val roundPhotoDao: RoundPhotoDao,
    private val liveLocationTrackDataPointDao: LiveLocationTrackDataPointDao,
    private val summaryLocationTrackDataPointDao: SummaryLocationTrackDataPointDao,

    internal val playerRepository: PlayerRepository,
    private val accountHandler: AccountHandler,

    internal val weatherApi: WeatherApi,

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
        const val RATINGS_SYNC_WAIT_TIME = 30000L
    }

    private var count1 = 0

    private var shouldSyncAgain = AtomicBoolean(false)

    private var shouldLoadUnfinishedLiveScorecardsAgain = AtomicBoolean(false)

    // The scorecard with its layout holes, its entries (each with its players and its holes) and
    // its photos; the course layout is not loaded here.
    private suspend fun wrap(scorecard: Scorecard?): ScorecardDataWrapper? {
        // A null scorecard gives null at once, so callers can write wrap(dao.getById(id)) and
        // treat a missing row and a missing wrapper alike.
        scorecard ?: return null
        // first() takes the current value of the layout holes' Flow and stops collecting, so this
        // is a one-time snapshot, not a watch.
        val layoutHoles = scorecardLayoutHoleDao.observeByScorecardIdTransaction(scorecard.id).first()
        // Each entry gets its players through its cross-ref rows. mapNotNull drops a ref whose
        // player row is gone, rather than letting it fail the whole wrap.
        val entries = scorecardEntryDao.getEntriesForScorecard(scorecard.id).map { entry ->
            val players = scorecardEntryAndPlayerCrossRefDao.findRefsByEntryId(entry.id)
                .mapNotNull { appDatabase.playerDao().getPlayerById(it.playerId) }
            // holesOf pairs each stored hole of the entry with the layout hole of the same index,
            // so an entry hole whose index has no layout hole is left out of the wrapper.
            ScorecardEntryDataWrapper(entry, holesOf(entry.id, layoutHoles), players, scorecard)
        }
        // With no courseLayoutId the layout is null, and so is the layout configuration passed in
        // the next call.
        val layout = scorecard.courseLayoutId?.let { courseLayoutRepository.getLayoutDataWrapper(it) }
        return ScorecardDataWrapper(scorecard, layout, layout?.courseLayoutConfiguration, entries, layoutHoles, null, roundPhotoDao.getByScorecardId(scorecard.id))
    }

    // Each scored hole of the entry with the scorecard's layout hole of the same index.
    private suspend fun holesOf(entryId: Int, layoutHoles: List<ScorecardLayoutHoleDataWrapper>) =
        layoutHoles.mapNotNull { layoutHole ->
            scorecardHoleDao.getByEntryAndIndex(entryId, layoutHole.scorecardLayoutHole.fetchHoleIndex())
                ?.let { ScorecardHoleDataWrapper(it, layoutHole.scorecardLayoutHole) }
        }

    // Loads one entry with its holes and its scorecard, or null when either row is missing. Most
    // score edits start here and pass the result to scoreDidChange.
    private suspend fun entryWithHoles(entryId: Int): ScorecardEntryWithHoles? {
        val entry = scorecardEntryDao.getById(entryId) ?: return null
        val scorecard = dao.getById(entry.scorecardId) ?: return null
        // This is the same one-time layout hole snapshot that wrap uses, so holes are matched the
        // same way in both.
        val layoutHoles = scorecardLayoutHoleDao.observeByScorecardIdTransaction(scorecard.id).first()
        return ScorecardEntryWithHoles(entry, holesOf(entry.id, layoutHoles), scorecard)
    }

    // Stores a new entry with no score yet and returns it with its generated id.
    private suspend fun newEntry(
        startIndex: Int,
        scorecardId: Int,
        teamName: String?,
        startingScore: Int,
        scoringMode: ScoringMode,
        includeInProfile: Boolean,
    ): ScorecardEntry {
        // Id 0 leaves the key to the database. The entry starts with RoundRatingStatus.UNAVAILABLE
        // and an empty list, and includeInProfile fills two positional values of ScorecardEntry.
        val entry = ScorecardEntry(0, startIndex, null, scorecardId, null, 0, 0, null, false, startingScore, 0,
            includeInProfile, includeInProfile, null, null, RoundRatingStatus.UNAVAILABLE, teamName, scoringMode, emptyList(), null)
        // insertEntries returns one row id per inserted row. The single id is narrowed to Int and
        // put on a copy, so the caller holds the entry as stored.
        return entry.copy(id = scorecardEntryDao.insertEntries(entry)[0].toInt())
    }

    // Builds a blank hole for one entry and one layout hole: no throws, score sync status NONE,
    // and id 0, so the database assigns the key when insertHoles stores it.
    private fun newHole(layoutHoleId: Int, entryId: Int, holeIndex: Int) =
        ScorecardHole(0, layoutHoleId, entryId, holeIndex, emptyList(), null, null, 0, null, ScorecardHole.ScoreSyncStatus.NONE)

    // Takes a throw off the matching hole of the entry, then passes the entry on to removeThrowForHole.
    private suspend fun removeHoleThrow(scorecardID: Int, hole: Int) {
        // entryWithHoles resolves the id as a scorecard entry id. An unknown id, or a hole number
        // with no hole, ends the call without a write.
        val entry = entryWithHoles(scorecardID) ?: return
        val selectedHole = entry.holes.find { it.scorecardHole.getHoleIndex() == hole } ?: return
        val holeObject = selectedHole.scorecardHole
        // dropLast(1) removes the most recent throw, so three throws become two. On an empty list
        // it gives an empty list, and the save below still runs.
        holeObject.setHoleThrows(holeObject.getHoleThrows().dropLast(1))
        // scoreDidChange writes the hole object found in entry.holes by id, which is the same
        // instance changed here.
        scoreDidChange(entry, holeObject.getId())
    }


    // Builds a round with no course layout: the scorecard row, holeCount numbered layout holes of
    // par 3, then one entry per team or player with a blank hole for each layout hole. Each child
    // row needs the id the database gave its parent, so the order of these writes cannot change.
    suspend fun createCustomScorecard(
        newScorecard: Scorecard,
        startDate: Date,
        holeCount: Int,
        playFormat: Scorecard.PlayFormat,
        teams: List<ScorecardTeam>?,
        playerStatsTrackingSelections: List<PlayerStatsTrackingSelection>?,
        syncType: Scorecard.SyncType,
    ) {
        // replace stores newScorecard. The generated id is not taken from this call, which is why
        // the row is read back below.
        dao.replace(newScorecard)
        // Re-read the stored scorecard so that its generated id is known
        val scorecard = dao.getByStartDate(startDate)!!

        // A holeCount of 18 gives indices 0..17 named "1" to "18". A holeCount of 0 gives no
        // layout holes, and the entries below then get no holes.
        val scorecardLayoutHoles =
            (0..<holeCount).map {
                // Each hole is inserted and then read back by scorecard and index, so the list
                // holds stored rows with their ids for the entry holes below. The !! throws if the
                // read finds nothing.
                scorecardLayoutHoleDao.insertHoles(arrayOf(
                    ScorecardLayoutHole(
                        holeIndex = it,
                        scorecardId = scorecard.id,
                        name = (it + 1).toString(),
                        par = 3,
                    ),
                ))
                scorecardLayoutHoleDao.findByScorecardAndIndex(
                    scorecardId = scorecard.id,
                    holeIndex = it,
                )!!
            }

        // TEAMS makes one entry per team, and every other format makes one entry per player
        // selection.
        when (playFormat) {
            Scorecard.PlayFormat.TEAMS -> {
                // Only new teams with at least one player get an entry, and startIndex counts only
                // the kept teams: for [empty team, A, B], A gets 0 and B gets 1. A null teams list
                // makes no entries.
                teams?.filterIsInstance<ScorecardTeam.NewTeam>()?.filter { it.players.isNotEmpty() }?.forEachIndexed { index, team ->
                    val scorecardEntry = newEntry(
                            startIndex = index,
                            scorecardId = scorecard.id,
                            teamName = team.teamName,
                            startingScore = team.teamNumber,
                            scoringMode = team.scoringMode,
                            includeInProfile = false,
                    )
                    // All the team's players link to the one team entry. player.id is narrowed to
                    // Int to match the cross-ref column.
                    team.players.forEach { player ->
                        scorecardEntryAndPlayerCrossRefDao.insertRefs(
                            ScorecardEntryAndPlayerCrossRef(
                                scorecardEntryId = scorecardEntry.id,
                                playerId = player.id.toInt(),
                            ),
                        )
                    }
                    // The layout holes were made in index order, so each one's list position
                    // equals the hole index given to its blank hole.
                    scorecardLayoutHoles.mapIndexed { index, scorecardLayoutHole ->
                        newHole(scorecardLayoutHole.getId(), scorecardEntry.id, index)
                    }.let { holes ->
                        scorecardHoleDao.insertHoles(holes.toTypedArray())
                    }
                }
            }
            else -> {
                // A null selection list leaves the scorecard with no entries. Otherwise the
                // entries take the selections' order as their startIndex.
                playerStatsTrackingSelections?.forEachIndexed { index, playerStatsSelection ->
                    val player = playerStatsSelection.player
                    // includeInProfile is true only when stats are toggled on and the mode is not
                    // ACTIVITY. For example, toggled on with ACTIVITY gives false.
                    val scorecardEntry = newEntry(
                            startIndex = index,
                            scorecardId = scorecard.id,
                            teamName = null,
                            startingScore = player.startingScore,
                            scoringMode = playerStatsSelection.scoringMode,
                            includeInProfile = playerStatsSelection.statsToggle && playerStatsSelection.scoringMode != ScoringMode.ACTIVITY,
                    )
                    scorecardEntryAndPlayerCrossRefDao.insertRefs(
                        ScorecardEntryAndPlayerCrossRef(
                            scorecardEntryId = scorecardEntry.id,
                            playerId = playerStatsSelection.player.id,
                        ),
                    )
                    scorecardLayoutHoles.mapIndexed { index, scorecardLayoutHole ->
                        newHole(scorecardLayoutHole.getId(), scorecardEntry.id, index)
                    }.let { holes ->
                        scorecardHoleDao.insertHoles(holes.toTypedArray())
                    }
                }
            }
        }

        // Only live rounds are flagged NEEDS_SYNC. The read-back object carries the stored id, so
        // replace overwrites that row instead of adding one.
        if (syncType == Scorecard.SyncType.LIVE) {
            scorecard.syncStatus = Scorecard.SyncStatus.NEEDS_SYNC
            dao.replace(scorecard)
        }
    }


    private suspend fun removeSimpleStroke(
        entryId: Int,
        holeNumber: Int,
        strokes: Int
    ) {
        // An unknown entry or hole number ends the call without a write.
        val holes = entryWithHoles(entryId) ?: return
        val hole = holes.holes.firstOrNull { it.scorecardHole.getHoleIndex() == holeNumber } ?: return
        val content = hole.scorecardHole
        val allSimple = content.getSimpleStrokes()
        // Falls back to the passed stroke count when no simple strokes are stored yet
        val newStrokes = when {
            // Examples: a stored 4 gives 3; a stored 1 gives null; nothing stored with strokes 3
            // gives 2; nothing stored with strokes 1 gives null.
            allSimple == null && strokes > 1 -> strokes - 1
            allSimple != null && allSimple > 1 -> allSimple - 1
            else -> null
        }
        // A null count clears the simple score for the hole, and scoreDidChange then stores the
        // change.
        content.setSimpleStrokes(newStrokes)
        scoreDidChange(holes, content.getId())
    }

    private var loadUnifinishedJob: Job? = null


    suspend fun getLocationTrackList(scorecardId: Int): List<LatLng> {
        // Falls back to the live track when no summary track is stored
        val summaryLatLngs = summaryLocationTrackDataPointDao.getLatLngsByScorecardId(scorecardId)
        if (summaryLatLngs.isNotEmpty()) {
            return summaryLatLngs
        }
        val liveLatLngs = liveLocationTrackDataPointDao.getLatLngsByScorecardId(scorecardId)
        return liveLatLngs
    }

    // Pairs each scorecard that dao.getUnsynced returns with its loaded entries. Entries that
    // entryWithHoles cannot load are left out of the pair.
    override suspend fun getUnsyncedScorecards(): List<Pair<Scorecard, List<ScorecardEntryWithHoles>>> {
        return dao.getUnsynced().map { scorecard -> scorecard to getScorecardEntries(scorecard.id) }
    }


    // Builds a raw SQL query from the filters and observes its result through the DAO. Clauses
    // from different filters are joined with and, so a scorecard must meet all of them, while
    // unfinished scorecards pass regardless of the filters.
    override fun getFilteredScorecards(filters: RoundFilters, limit: Int): Flow<List<Scorecard>?> {
        val clauses = mutableListOf<String>()

        if (filters.getRoundLabels().isNotEmpty()) {
            val labelClause = buildString {
                append("(")
                // instr looks for the id wrapped in double quotes inside the stored labelIds text,
                // so label 5 matches "5" but not "15". Labels are joined with and, so every chosen
                // label must be present.
                filters.getRoundLabels().forEachIndexed{ index, label ->
                    append("instr(labelIds, '\"${label.labelId}\"') ")
                    // and goes only between items, so two labels give ( instr(...) and instr(...)
                    // ).
                    if (index != filters.getRoundLabels().size - 1) {
                        append("and ")
                    }
                }
                append(")")
            }
            clauses.add(labelClause)
        }
        if (filters.getConditions().isNotEmpty()) {
            val conditionsClause = buildString {
                append("(")
                // Conditions work like labels: each quoted value must appear in the conditions
                // text.
                filters.getConditions().forEachIndexed { index, condition ->
                    append("instr(conditions, '\"$condition\"') ")
                    if (index != filters.getConditions().size - 1) {
                        append("and ")
                    }
                }
                append(")")
            }
            clauses.add(conditionsClause)
        }
        if (filters.getFunFactor() != null) {
            // The fun factor is compared with the string form of getFunFactor(), in double quotes.
            clauses.add("scorecard.funFactor = \"${filters.getFunFactor()}\"")
        }
        if (filters.getRoundTypes().isNotEmpty()) {
            // Each chosen round type adds its own clause, joined with and to the rest, so choosing
            // both Singles and Tournament keeps only scorecards that meet both.
            filters.getRoundTypes().forEach { roundType ->
                when(roundType) {
                    RoundFilterSheetState.RoundType.EventScores -> {
                        // Event scores are scorecards that have a leagueId.
                        clauses.add("leagueId is not NULL ")
                    }
                    RoundFilterSheetState.RoundType.Memberships -> {
                        // Keeps scorecards with exactly one entry, where that entry has exactly
                        // one player link. A two-player round, or a single team entry with two
                        // players, fails.
                        clauses.add("EXISTS (SELECT 1 FROM scorecardEntry se WHERE se.scorecardId = scorecard.scorecardId GROUP BY se.scorecardId HAVING COUNT(*) = 1 AND EXISTS (SELECT 1 FROM scorecardentryandplayercrossref sep WHERE sep.scorecardEntryId = se.scorecardEntryId GROUP BY sep.scorecardEntryId HAVING COUNT(*) = 1)) ")
                    }
                    RoundFilterSheetState.RoundType.Singles -> {
                        // Anything whose playFormat is not TEAMS counts as singles.
                        clauses.add("playFormat != 'TEAMS' ")
                    }
                    RoundFilterSheetState.RoundType.Tournament -> {
                        // Tournament rounds are those that have an eventListingId.
                        clauses.add("eventListingId is not NULL ")
                    }
                    RoundFilterSheetState.RoundType.PersonalBests -> {
                        // Keeps scorecards whose startDate equals the earliest startDate among
                        // scorecards of the same course, that is, the first round stored for each
                        // course.
                        clauses.add("scorecard.startDate = (select min(s2.startDate) from scorecard s2 where s2.courseId = scorecard.courseId)")
                    }
                    RoundFilterSheetState.RoundType.HoleInOne -> {
                        // Matches a joined row for the main player whose hole has simpleStrokes 1,
                        // or whose holeThrows text holds exactly one '{' and contains BASKET. The
                        // '{' count is the length lost when '{' is removed. One such hole is
                        // enough for its scorecard to be selected.
                        clauses.add("(player.isMain = 1 and (scorecardHole.simpleStrokes = 1 or ((length(scorecardHole.holeThrows) - length(replace(scorecardHole.holeThrows, '{', ''))) = 1 and instr(scorecardHole.holeThrows, 'BASKET') > 0))) ")
                    }
                }
            }
        }
        // AND binds tighter than OR in SQL, so with clauses A and B the where part reads (A and B)
        // or isFinished = 0, and unfinished scorecards are listed whatever the filters. With no
        // clauses, 1 lets every row pass.
        val conditions =
            "${if (clauses.isNotEmpty()) clauses.joinToString(" and ") else "1 "}or isFinished = 0 "

        // The inner joins repeat a scorecard once per hole and player row, and drop scorecards
        // with no entry, hole or linked player; distinct folds the repeats. The outer order puts
        // isFinished 0 first, then the newest start date. A limit of -1 or less adds no limit
        // clause.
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

        // The query string goes to SimpleSQLiteQuery with no bind arguments, since every value is
        // already written into the text.
        return dao.observeRaw(androidx.sqlite.db.SimpleSQLiteQuery(query))
    }

    // The upload result is discarded, and the file Uri is built from the file either way.
    override suspend fun saveScorecardFile(uuid: String, file: File): Uri {
        uploadFitFile(uuid, file)
        return Uri.fromFile(file)
    }

    suspend fun uploadFitFile(parseId: String, file: File) = scorecardsApi.uploadFitFile(parseId, file)

    // Null texts are sent as empty strings, conditions as their apiValue and labelIds as a new
    // ArrayList. Sharing is sent as true only for LocalShareStatus.SHARING, and the last argument
    // is fixed at false.
    suspend fun uploadPersonalization(parseId: String, scorecard: Scorecard) = scorecardsApi.savePersonalization(
        parseId, scorecard.customName.orEmpty(), scorecard.description.orEmpty(), scorecard.notes.orEmpty(), scorecard.funFactor,
        scorecard.conditions.map { it.apiValue }, ArrayList(scorecard.labelIds),
        scorecard.localShareStatus == Scorecard.LocalShareStatus.SHARING, false
    )

    // deleteRemoteIfFinished is passed on as deleteScorecard2's isEventRound. Streaks are cleared
    // only after a delete that returns true.
    suspend fun deleteScorecard(
        scorecardId: Int,
        deleteRemoteIfFinished: Boolean,
    ): Boolean {
        val success = deleteScorecard2(scorecardId, deleteRemoteIfFinished)
        if (success) {
            scoringStreakRepository.clearStreaks()
        }

        return success
    }

    // Wraps the scorecard anew on each write to a table of the round that wrap() reads (its layout holes with
    // their tees and targets, entries, players, holes, photos), as Room lists a relation query's tables; the
    // course layout, catalogue data that a round doesn't write, is read with it but not watched.
    override fun getScorecardFlow(scorecardId: Int): Flow<ScorecardDataWrapper?> = appDatabase.invalidationTracker.createFlow(
        "Scorecard", "ScorecardLayoutHole", "ScorecardTeeType", "ScorecardTeePosition", "ScorecardTeePositionLabel",
        "ScorecardTeePositionAndLabelCrossRef", "ScorecardBasketModel", "ScorecardTargetType", "ScorecardTargetPosition",
        "ScorecardTargetPositionLabel", "ScorecardTargetPositionAndLabelCrossRef", "ScorecardEntry",
        "ScorecardEntryAndPlayerCrossRef", "Player", "ScorecardHole", "RoundPhoto",
    ).map { wrap(dao.getById(scorecardId)) }



    suspend fun setMapThisRound(scorecardId: Int, hide: Boolean) {
        // mapThisRound is stored as the opposite of hide. A missing scorecard skips this write,
        // but the track delete below still runs.
        dao.getById(scorecardId)?.let { dao.replace(it.apply { mapThisRound = !hide }) }
        // The live track is deleted only when hide is true.
        if (hide) {
            liveLocationTrackDataPointDao.deleteByScorecardId(scorecardId)
        }
    }

    // Returns true only when the scorecard exists, has a parseId and the server hide succeeds. In
    // that case the row is deleted locally without queueing a cloud delete.
    suspend fun hideEventScorecard(scorecardId: Int): Boolean {
        val scorecardDataWrapper = wrap(dao.getById(scorecardId))

        if (scorecardDataWrapper != null) {
            scorecardDataWrapper.scorecard.parseId?.let { parseId ->
                val result = scorecardsApi.hideScorecard(parseId)
                if (result is ApiSuccess) {
                    deleteScorecardLocally(scorecardDataWrapper, false)
                    return true
                }
            }
        }
        return false
    }

    private var syncJob: Job? = null

    override suspend fun deleteAllScorecards() {
        flagOldLiveScorecardsForFinish()
    }

    // Sets a cutoff seven days before now and passes it to dao.findSince. Each scorecard returned
    // goes through requireLiveSyncFinish and is stored, and the transaction writes all of them or
    // none.
    suspend fun flagOldLiveScorecardsForFinish() {
        val calendar: Calendar = Calendar.getInstance()
        // Calendar.add crosses month and year ends; for example, March 3 minus seven days gives
        // February 24 in a non-leap year.
        calendar.add(Calendar.DATE, -7)
        val milliseconds: Long = calendar.getTimeInMillis()
        appDatabase.withTransaction {
            dao.findSince(milliseconds).forEach {
                it.requireLiveSyncFinish()
                dao.replace(it)
            }
        }
    }

    override suspend fun updateScorecardPhoto(scorecardId: Int, roundPhotoId: Int, uri: Uri?) {
        // inJustDecodeBounds makes decodeFile read only the image size into options, without
        // loading pixels. If the file can't be decoded, outWidth and outHeight are -1, and those
        // values are what get stored.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(uri?.path?.let { File(it).absolutePath }, options)
        // The lookup and the upsert share a transaction, so the photo that was read is the one
        // overwritten.
        appDatabase.withTransaction {
            val existingPhoto = roundPhotoDao.getById(roundPhotoId)
            // With no photo under roundPhotoId, a new one is stored; any change marks it for sync.
            roundPhotoDao.upsert(
                (existingPhoto ?: RoundPhoto(0, null, scorecardId, null, null, RoundPhoto.SyncStatus.NEEDS_SYNC, 0, 0)).apply {
                    syncStatus = RoundPhoto.SyncStatus.NEEDS_SYNC
                    // A null uri stores a null path.
                    path = uri?.path
                    width = options.outWidth
                    height = options.outHeight
                }
            )
        }
    }

    override suspend fun deleteScorecardPhotos(scorecardId: Int) {
        // Removes the rows outright, one by one. Unlike deletePhoto and removePhoto, it sets no
        // DELETED status and makes no server call.
        roundPhotoDao.getByScorecardId(scorecardId).forEach { roundPhotoDao.deleteById(it.id) }
    }

    // Lets callers group several repository calls into one Room transaction, and returns the
    // block's result.
    suspend fun <R> runInTransaction(block: suspend () -> R): R = appDatabase.withTransaction(block)

    // Returns the DAO's latest round rating as is; no average is computed here.
    override fun getAverageScore(): Float? = scorecardEntryDao.getLatestRoundRating()

    override suspend fun saveHoleThrowLocation(
        scorecardEntryId: Int,
        scorecardHoleId: Int,
        fromLocation: LatLng,
        toLocation: LatLng,
        landingZone: ScorecardHoleThrow.LandingZone
    ) {
        appDatabase.withTransaction {
            val entry = entryWithHoles(scorecardEntryId) ?: return@withTransaction
            // If the hole id isn't among the entry's holes, the throw is dropped without error.
            val hole = entry.holes.find { it.scorecardHole.getId() == scorecardHoleId }?.scorecardHole ?: return@withTransaction
            // distanceBetween writes the distance in meters into the first array element. One slot
            // is enough, since no bearings are read.
            val distance = FloatArray(1)
            Location.distanceBetween(fromLocation.latitude, fromLocation.longitude, toLocation.latitude, toLocation.longitude, distance)
            // A mapped throw replaces any simple stroke count
            hole.setSimpleStrokes(null)
            // The new throw is appended after any existing throws of the hole.
            hole.addThrow(
                ScorecardHoleThrow(
                    distance[0].toDouble(),
                    ScorecardHoleThrow.LatLng(fromLocation.latitude, fromLocation.longitude),
                    ScorecardHoleThrow.LatLng(toLocation.latitude, toLocation.longitude),
                    landingZone,
                )
            )
            // Saving inside the same transaction keeps the read of the entry and the write of the
            // hole together.
            scoreDidChange(entry, hole.getId())
        }
    }

    override suspend fun deleteHoleThrows(id: Int, holeNumber: Int) {
        appDatabase.withTransaction {
            val entry = entryWithHoles(id) ?: return@withTransaction
            val hole = entry.holes.find { it.scorecardHole.getHoleIndex() == holeNumber }?.scorecardHole ?: return@withTransaction
            // Only the throw list is cleared; any simple stroke count on the hole stays.
            hole.setHoleThrows(emptyList())
            scoreDidChange(entry, hole.getId())
        }
    }

    override suspend fun deletePhoto(photo: RoundPhoto) {
        // Only the status changes; the row stays in the table.
        roundPhotoDao.updateSyncStatus(photo.id, RoundPhoto.SyncStatus.DELETED)
    }

    override suspend fun insertPhoto(photo: RoundPhoto): Long {
        roundPhotoDao.upsert(photo)
        // The newest photo of the scorecard is the one just stored.
        return roundPhotoDao.getByScorecardId(photo.scorecardId).maxOf { it.id }.toLong()
    }

    suspend fun uploadPhoto(photo: RoundPhoto): ApiResult<Unit, ApiError>? {
        // Without a cloud scorecard id or a readable local file, the photo is not uploaded and
        // null is returned.
        val scorecardId: String = dao.getById(photo.scorecardId)?.parseId ?: return null
        val filePath: String? = photo.path
        val file: File? = filePath?.let { File(it) }
        return if (file != null && file.exists()) {
            // Only the cloud scorecard id and the file go to the API. The photo row is not updated
            // here, whatever the result.
            scorecardsApi.uploadPhoto(scorecardId, file)
        } else {
            null
        }
    }

    override suspend fun addPlayerToScorecard(scorecardId: Int, player: Player) {
        appDatabase.withTransaction {
            val scorecard = dao.getById(scorecardId) ?: return@withTransaction
            // The new entry goes after the existing ones, and gets a hole for each layout hole.
            val entry = newEntry(scorecardEntryDao.getEntriesForScorecard(scorecardId).size, scorecardId, null,
                player.startingScore, player.scoringModeDefault, player.isMain)
            // The player is linked to the id that newEntry returned.
            scorecardEntryAndPlayerCrossRefDao.insertRefs(ScorecardEntryAndPlayerCrossRef(entry.id, player.id))
            val layoutHoles = scorecardLayoutHoleDao.observeByScorecardIdTransaction(scorecardId).first()
            // Each blank hole takes its layout hole's own index, not its position in the list.
            scorecardHoleDao.insertHoles(layoutHoles.map {
                newHole(it.scorecardLayoutHole.getId(), entry.id, it.scorecardLayoutHole.fetchHoleIndex())
            }.toTypedArray())
            // Scorecards without a parseId are left as they are; the rest are flagged for a new
            // sync.
            if (scorecard.parseId != null) {
                scorecard.syncStatus = Scorecard.SyncStatus.NEEDS_SYNC
                dao.replace(scorecard)
            }
        }
    }

    override suspend fun updateHole(objectId: String, hole: ScorecardHole): ApiResult<Unit, ApiError> =
        scorecardsApi.updateHoleScore(objectId, hole)

    override suspend fun insertScorecard(scorecard: Scorecard): Long = dao.insert(scorecard)

    suspend fun finishScorecardRemotely(scorecard: Scorecard) = scorecardsApi.finishScorecard(scorecard)

    override suspend fun deleteScorecardEntries(scorecardId: Int) {
        scorecardEntryDao.deleteEntries(scorecardEntryDao.getEntriesForScorecard(scorecardId))
    }

    suspend fun getScoreForEntry(entryId: Int): Int? = scorecardEntryDao.getById(entryId)?.totalScore

    override suspend fun getPlayCountSince(
        course: Int,
        earliestDate: Date
    ): ScorecardRepository.PlayCountAndMostRecentDate? {
        // A round that starts exactly at earliestDate counts, since only rounds before it are
        // dropped. With no rounds, the count is 0 and the date is null.
        val rounds = dao.getForCourse(course).filter { !it.startDate.before(earliestDate) }
        return ScorecardRepository.PlayCountAndMostRecentDate(rounds.size, rounds.maxOfOrNull { it.startDate })
    }

    override suspend fun getScorecardIdByUuid(scorecardUuid: String): Int? = dao.getIdByUuid(scorecardUuid)

    override suspend fun updateScorecardByUuid(scorecardUuid: String, updatedScorecard: Scorecard) {
        // getIdByUuid blocks, and the notes screen saves from the main thread.
        val id = kotlinx.coroutines.withContext(Dispatchers.IO) { dao.getIdByUuid(scorecardUuid) } ?: return
        // Copying with the found id makes replace overwrite the stored row rather than add a new
        // one.
        dao.replace(updatedScorecard.copy(id = id))
    }

    // Recomputed each time the scorecard row's flow emits. Players come in entry order and then
    // link order, so a player linked to two entries appears twice. A deleted scorecard gives an
    // empty list.
    override fun observeScorecardPlayers(scorecardId: Int): Flow<List<Player>> =
        dao.observeById(scorecardId).map { scorecard ->
            scorecard ?: return@map emptyList()
            scorecardEntryDao.getEntriesForScorecard(scorecard.id)
                .flatMap { scorecardEntryAndPlayerCrossRefDao.findRefsByEntryId(it.id) }
                .mapNotNull { appDatabase.playerDao().getPlayerById(it.playerId) }
        }.distinctUntilChanged()

    override suspend fun updateCourseLayoutId(scorecardId: Int, newCourseLayoutId: Int) {
        appDatabase.withTransaction {
            // A missing scorecard leaves nothing to change.
            dao.getById(scorecardId)?.let { dao.replace(it.apply { courseLayoutId = newCourseLayoutId }) }
        }
    }

    // Event rounds (those with an eventListingId) return the result of deleteEventRound, and other
    // rounds are always reported deleted. isEventRound is negated on the way, so passing false
    // makes deleteEventRound ask the server first.
    suspend fun deleteScorecard2(id: Int, isEventRound: Boolean): Boolean {
        val scorecardWrapper = wrap(dao.getById(id)) ?: return false

        val scorecardId = scorecardWrapper.scorecard.eventListingId
        val wasDeleted = if (scorecardId != null) {
            deleteEventRound(scorecardWrapper, scorecardId, !isEventRound)
        } else {
            deleteNonEventRound(scorecardWrapper, !isEventRound)
            true
        }

        return wasDeleted
    }

    override fun observeAllScorecards(): Flow<List<Scorecard>> = dao.observeAll().distinctUntilChanged()

    // The flow emits a single list, read when it is collected, and then completes; later changes
    // are not seen.
    override fun observeActiveScorecards(): Flow<List<Scorecard>> = flow { emit(dao.getActive()) }

    override fun observeLatestScorecard(): Flow<Scorecard?> = dao.observeLatest()

    override suspend fun getActiveScorecardCount(): Int = dao.getActive().size


    override suspend fun getAllScorecardIds(): List<Int> = dao.getAllIds()

    override suspend fun setScorecardFlags(scorecardId: Int, isFinished: Boolean, isLocked: Boolean) {
        // Both flags are written together. No dirty field is set, so this write alone does not
        // mark the scorecard for sync.
        dao.getById(scorecardId)?.let { dao.replace(it.apply { this.isFinished = isFinished; this.isLocked = isLocked }) }
    }

    override suspend fun updateScorecardSettings(
        scorecardId: Int,
        entryId: Int,
        includeInProfile: Boolean,
        includeInHandicaps: Boolean
    ) {
        appDatabase.withTransaction {
            // A missing entry ends the transaction before the scorecard is touched.
            val entry = scorecardEntryDao.getById(entryId) ?: return@withTransaction
            entry.includeInProfile = includeInProfile
            entry.includeInHandicaps = includeInHandicaps
            scorecardEntryDao.upsertEntries(entry)
            // The scorecard records which settings changed so the next sync sends them.
            dao.getById(scorecardId)?.let {
                it.addDirtyField(Scorecard.Field.INCLUDE_IN_PROFILE)
                it.addDirtyField(Scorecard.Field.INCLUDE_IN_HANDICAPS)
                it.markDirty()
                dao.replace(it)
            }
        }
    }

    override suspend fun updateScorecardLocation(scorecardId: Int, location: Location) {
        // Stores one point per call, stamped with the device clock at storage time rather than the
        // time on the Location.
        liveLocationTrackDataPointDao.insert(
            LiveLocationTrackDataPoint(0, scorecardId, LatLng(location.latitude, location.longitude), location.accuracy,
                location.altitude, location.bearing, System.currentTimeMillis(), location.speed)
        )
    }

    var count: Int = 0
        private set

    override fun getScorecardsByName(name: String): List<Scorecard> {
        // Loads every scorecard and compares display names exactly. Because the function does not
        // suspend, the load runs on the caller's thread.
        return dao.loadAll().filter { it.getDisplayName() == name }
    }

    // Only scorecards with status SAVED are deleted; those still waiting to sync stay.
    override suspend fun clearSyncedScorecards() = dao.deleteBySyncStatus(Scorecard.SyncStatus.SAVED)

    override suspend fun deleteScorecardByUuid(uuid: String) = dao.deleteByUuid(uuid)

    override fun observeEntryHoles(entryId: Int): Flow<List<ScorecardHole>> =
        scorecardEntryDao.observeById(entryId).map { entryWithHoles(entryId)?.holes?.map { it.scorecardHole }.orEmpty() }.distinctUntilChanged()

    override fun observeScorecardByUuid(uuid: String) = dao.observeByUuid(uuid)

    // scoreDidChange looks the hole up by id in holes.holes and writes that object. hole must be
    // that same instance, or the added throw is not saved.
    override suspend fun insertHoleThrow(holes: ScorecardEntryWithHoles, hole: ScorecardHole, sht: ScorecardHoleThrow) {
        hole.addThrow(sht)
        scoreDidChange(holes, hole.getId())
    }


    override suspend fun getHoleCountForScorecard(scorecardId: Int) =
        scorecardLayoutHoleDao.observeByScorecardIdTransaction(scorecardId).first().size





    suspend fun deleteScorecardLocally(wrapper: ScorecardDataWrapper, showInAnalytics: Boolean) {
        // The row is deleted inside a transaction first. showInAnalytics is passed on as
        // deleteScorecardRemotely's shouldSyncDelete, so true queues the cloud isDeleted flag.
        appDatabase.withTransaction { dao.delete(wrapper.scorecard) }
        deleteScorecardRemotely(wrapper, showInAnalytics)
        // brazeManager.updateScorecardCount() runs after each local delete, including one with no
        // cloud copy.
        brazeManager.updateScorecardCount()
    }

    // Marks the cloud copy deleted, queued until the device is online.
    private fun deleteScorecardRemotely(wrapper: ScorecardDataWrapper, shouldSyncDelete: Boolean) {
        if (!shouldSyncDelete) return
        // Without a parseId there is no cloud object to mark, so the call ends.
        val parseId = wrapper.scorecard.parseId ?: return
        ParseObject.createWithoutData("Scorecard", parseId).apply { put("isDeleted", true) }.saveEventually()
    }

    suspend fun deleteNonEventRound(wrapper: ScorecardDataWrapper, showInAnalytics: Boolean) {
        // The local delete is told not to queue its own cloud flag; this method sets the flag
        // below instead, so it is set only here.
        deleteScorecardLocally(wrapper, false)

        if (!showInAnalytics) return
        val parseId = wrapper.scorecard.parseId ?: return
        if (!parseId.isNotNullOrEmpty()) return
        val scorecard = ParseObject.createWithoutData("Scorecard", parseId).apply {
            put("isDeleted", true)
        }

        // When online, the flag is saved at once, falling back to saveEventually on a
        // ParseException. When offline, it goes straight to saveEventually.
        if (networkStatusHandler.isNetworkAvailable()) {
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
        // When the round comes from an event, the server must delete the event score first. A
        // missing parseId or a failed call returns false and keeps the local row.
        if (isFromEvent) {
            val scorecardId = wrapper.scorecard.parseId ?: return false
            if (eventsApi.deleteEvent(eventId, scorecardId) !is ApiSuccess) return false
        }
        // Passes false, so no cloud isDeleted flag is queued on this path.
        deleteScorecardLocally(wrapper, false)
        return true
    }

    suspend fun deleteEventScorecardEntry(
        eventId: String,
        wrapper: ScorecardDataWrapper,
        scorecardEntry: ScorecardEntry,
    ): Boolean {
        val scorecardId = wrapper.scorecard.parseId ?: return false
        val entryId = scorecardEntry.parseId ?: return false

        // On server success the whole local scorecard is deleted, not just the entry. A cloud
        // delete is queued only if that entry's wrapper reports hasActivePlayerFlag, and an entry
        // missing from the wrapper counts as false. Any other result returns false and deletes
        // nothing.
        return when (eventsApi.deleteEventEntry(eventId, scorecardId, entryId)) {
            is ApiSuccess -> {
                val shouldSyncDelete = wrapper.scorecardEntryDataWrappers
                    .find { it.scorecardEntry.id == scorecardEntry.id }
                    ?.hasActivePlayerFlag() ?: false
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

	// Emits the row count each time observeAll emits. Equal counts can repeat, since no distinct
	// step is applied.
	override fun observeScorecardCount(): Flow<Int> = dao.observeAll().map { it.size }






	override suspend fun getScorecardPhotos(id: Int) = roundPhotoDao.getByScorecardId(id)

	// Every scorecard whose display name equals name is deleted, however many there are.
	override suspend fun deleteScorecardByName(name: String) = dao.delete(*getScorecardsByName(name).toTypedArray())

	override suspend fun getScorecardByUuid(uuid: String) = dao.findByUuid(uuid)

	// Scorecards with no courseId are skipped, and distinct keeps the order in which ids first
	// appear.
	override suspend fun getDistinctCourseIds() = dao.getAll().mapNotNull { it.courseId }.distinct()

	// Marks the photo DELETED, then asks the server to delete it when both the photo and its
	// scorecard have cloud ids. A missing photo, or one with no cloud copy, reports success. A
	// failed server call restores the old status and returns the failure.
	suspend fun removePhoto(photoId: Int): ApiResult<Unit, ApiError> {
		val photo = roundPhotoDao.getById(photoId) ?: return ApiSuccess(Unit)

		// Kept so that a failed server delete can restore it.
		val previousStatus = photo.syncStatus
		// The in-memory copy is set too, so the upsertAll calls below keep DELETED rather than
		// writing the old status back.
		photo.syncStatus = RoundPhoto.SyncStatus.DELETED
		roundPhotoDao.updateSyncStatus(photo.id, RoundPhoto.SyncStatus.DELETED)

		val parseId = photo.parseId ?: run {
			roundPhotoDao.upsertAll(arrayOf(photo))
			return ApiSuccess(Unit)
		}

		val scorecardId = dao.getById(photo.scorecardId)?.parseId ?: run {
			roundPhotoDao.upsertAll(arrayOf(photo))
			return ApiSuccess(Unit)
		}

		// The cast limits this call to ScorecardsApiImpl; any other ScorecardsApi throws
		// ClassCastException here.
		val result = (scorecardsApi as ScorecardsApiImpl).deletePhoto(scorecardId, parseId)
		if (result is ApiSuccess) {
			roundPhotoDao.upsertAll(arrayOf(photo))
			return result
		}
		roundPhotoDao.updateSyncStatus(photo.id, previousStatus)
		return result
	}

	// Stores a score change made on one hole object of the entry: the totals first, then the round
	// rating reset, then the hole with its sync marking. Live scorecards queue the hole itself;
	// other scorecards mark the whole scorecard dirty when it is ready for upload.
	suspend fun scoreDidChange(entry: ScorecardEntryWithHoles, holeId: Int) {
		val scorecard = entry.scorecard
		// If holeId is not among the entry's holes, nothing is stored, not even the totals.
		val entrySh = entry.holes.firstOrNull {
			it.scorecardHole.getId() == holeId
		} ?: return
		val sh = entrySh.scorecardHole

		// updateTotals runs on the in-memory wrapper before its entry row is written.
		entry.updateTotals()
		scorecardEntryDao.upsertEntries(entry.scorecardEntry)

		val layoutId = scorecard.courseLayoutId
		if (layoutId != null) {
			// When the layout has a par round rating, the entry's rating is cleared and its status
			// set to UNKNOWN, which hasUnknownRoundRatings later reports. The entry is written a
			// second time for this.
			val d = courseLayoutRepository.fetchLayoutById(layoutId)
			if (d?.parRoundRating != null) {
				entry.scorecardEntry.apply {
					roundRating = null
					roundRatingStatus = RoundRatingStatus.UNKNOWN
				}
				scorecardEntryDao.upsertEntries(entry.scorecardEntry)
			}
		}

		if (scorecard.isLive()) {
			with(sh) {
				// The version is bumped once per sync cycle: a hole already waiting (NEEDS_SYNC)
				// or failed (ERROR) keeps its version. The bump rounds down to a multiple of ten
				// and adds ten, so 23 gives 30 and 30 gives 40.
				if (getSyncStatus() != ScorecardHole.ScoreSyncStatus.NEEDS_SYNC && getSyncStatus() != ScorecardHole.ScoreSyncStatus.ERROR) {
					setChangeVersion((floor(getChangeVersion().toDouble()) / 10)
						.toInt() * 10 + 10)
				}
				// setSyncAfter gets now plus 5 s for simple strokes, plus 1 s when
				// hasFenvilinLiveId() is true, and plus 3 s otherwise. Each edit moves that time
				// forward again.
				val syncAfterTime = DateTime().let {
					if (hasSimpleStrokes) {
						it.plusSeconds(5)
					} else if (scorecard.hasFenvilinLiveId()) {
						it.plusSeconds(1)
					} else {
						it.plusSeconds(3)
					}
				}
				setSyncAfter(syncAfterTime.toDate())
				setSyncStatus(ScorecardHole.ScoreSyncStatus.NEEDS_SYNC)
			}
			scorecardHoleDao.updateHoles(arrayOf(sh))
		} else {
			// A non-live scorecard is marked dirty only when isReadyForParseUpload() holds, but
			// the hole row is written either way.
			if (scorecard.isReadyForParseUpload()) {
				scorecard.markDirty()
				dao.replace(scorecard)
			}
			scorecardHoleDao.updateHoles(arrayOf(sh))
		}
	}

	suspend fun reduceSimplePenalty(entry: ScorecardEntryWithHoles, hole: ScorecardHole) {
		// A missing penalty counts as 0, and the result is held at 0 or above, so 2 gives 1 and 0
		// stays 0. scoreDidChange runs even when nothing changed.
		val currentSimplePenalty = hole.getSimplePenalty() ?: 0
		val newSimplePenalty =
			(currentSimplePenalty - 1).coerceAtLeast(0)
		hole.setSimplePenalty(newSimplePenalty)
		scoreDidChange(entry, hole.getId())
	}

	// Lowers the penalty by one when it exceeds the simple strokes, or when a penalty exists with
	// no strokes. Both tests use values read before any change and exclude each other, so one call
	// lowers the penalty by one at most: strokes 2 with penalty 4 leaves 3.
	suspend fun normalizePenalties(entry: ScorecardEntryWithHoles, hole: ScorecardHole) {
		val simpleStrokes = hole.getSimpleStrokes()
		val simplePenalty = hole.getSimplePenalty()
		if ((simpleStrokes != null && simplePenalty != null) && simplePenalty > simpleStrokes) {
			reduceSimplePenalty(entry, hole)
		}
		if ((simpleStrokes == null && simplePenalty != null)) {
			reduceSimplePenalty(entry, hole)
		}
	}

	fun hasUnknownRoundRatings(entries: List<ScorecardEntryDataWrapper>?): Boolean {
		// Returns false without an active subscription or for an empty list. A null list also
		// gives false, since the loop below then has nothing to visit.
		if (!accountHandler.hasActiveSubscription() || (entries != null && entries.isEmpty())) return false
		entries?.forEach {
			if (it.scorecardEntry.roundRatingStatus == RoundRatingStatus.UNKNOWN)
				return true
		}
		return false
	}


    override suspend fun getPendingUploads(): List<Scorecard> {
        return dao.getBySyncStatus(Scorecard.SyncStatus.NEEDS_SYNC)
    }

    override fun observeScorecardPhotos(scorecardId: Int): Flow<List<RoundPhoto>> {
        return roundPhotoDao.observeByScorecardId(scorecardId).distinctUntilChanged()
    }


    override fun observeScorecardHoles(scorecardId: Int): Flow<Map<Int, ScorecardHole>> {
        // Every entry's holes, keyed by hole id.
        return dao.observeById(scorecardId).map {
            // Recomputed on each emission of the scorecard row. Entries that entryWithHoles cannot
            // load add nothing to the map.
            scorecardEntryDao.getEntryIdsForScorecard(scorecardId)
                .flatMap { entryWithHoles(it)?.holes.orEmpty() }
                .associate { it.scorecardHole.getId() to it.scorecardHole }
        }.distinctUntilChanged()
    }



    override fun getMaxScorecardId(): Int? {
        // Loads every row on the caller's thread to find the largest id, and returns null when
        // there are none.
        return dao.loadAll().maxOfOrNull { it.id }
    }

    override suspend fun deleteEntry(entryId: Int) = scorecardEntryDao.deleteById(entryId)

    override fun getCourseIdByUuid(playerParseId: String): Int? {
        // The value is passed to dao.getByUuid as a scorecard uuid.
        return dao.getByUuid(playerParseId)?.courseId
    }


    override suspend fun getUnsyncedCount(): Int {
        return dao.getUnsynced().size
    }

    suspend fun unpostFromCommunity(parseId: String): ApiResult<Unit, ApiError> {
        // The cast accepts only CommunityApiImpl; any other CommunityApi throws
        // ClassCastException. The API result is returned unchanged in both branches.
        return when (val result = (communityApi as CommunityApiImpl).unpost(parseId)) {
            is ApiSuccess -> {
                getAllScorecardIds()
                result
            }
            else -> result
        }
    }

    override suspend fun deleteAllHoleThrows() {
        // Clears the throw list of every stored hole of every scorecard. Simple strokes, entry
        // totals and sync statuses are not touched.
        scorecardHoleDao.updateHoles(scorecardHoleDao.getAll().onEach { it.setHoleThrows(emptyList()) }.toTypedArray())
    }






    override suspend fun updateStartDate(scorecardId: Int, date: Date) {
        appDatabase.withTransaction {
            val scorecard = dao.getById(scorecardId) ?: return@withTransaction
            // Weather no longer matches once the round moves by more than a day
            if (Days.daysBetween(DateTime(date), DateTime(scorecard.startDate)).days.absoluteValue > 1 && scorecard.weather != null) {
                scorecard.weather = null
                scorecard.addDirtyField(Scorecard.Field.WEATHER)
            }
            // The end moves with the start so the duration is kept; it is read while start and end
            // are still the old pair.
            if (scorecard.endDate != null) {
                // For example, if getDurationMinutes() gives 90 and the new start is 10:00, the
                // end becomes 11:30.
                scorecard.endDate = DateTime(date).plusMinutes(scorecard.getDurationMinutes()).toDate()
                scorecard.addDirtyField(Scorecard.Field.END_DATE)
            }
            scorecard.startDate = date
            scorecard.addDirtyField(Scorecard.Field.START_DATE)
            scorecard.markDirty()
            dao.replace(scorecard)
        }
        // Runs after the transaction, including when no scorecard was found.
        scoringStreakRepository.clearStreaks()
    }




    override suspend fun updateHoleTimes(scorecardId: Int, holeNumber: Int, shouldDelete: Boolean) {
        // The scorecard's hole change time is cleared when the hole is deleted and stamped now
        // otherwise.
        dao.getById(scorecardId)?.let { dao.replace(it.apply { holesUpdatedAt = if (shouldDelete) null else Date() }) }
    }

    override suspend fun getScorecardById(scorecardId: Int): Scorecard? = dao.getById(scorecardId)

    override suspend fun updateScorecardName(scorecardId: Int, name: String) {
        val scorecard = dao.getById(scorecardId) ?: return
        scorecard.customName = name
        // The name change is recorded as a dirty activity field rather than a Field, and then the
        // scorecard is marked dirty.
        scorecard.addDirtyActivityField(Scorecard.ActivityField.CUSTOM_NAME)
        scorecard.markDirty()
        dao.replace(scorecard)
    }

    override suspend fun setScorecardFinished(scorecardId: Int, isFinished: Boolean) {
        val scorecard = dao.getById(scorecardId) ?: return
        // Only the flag and possibly the end date change here; no dirty field is recorded.
        // Unfinishing a round keeps its end date.
        scorecard.isFinished = isFinished
        // Stamp an end date only if the round never got one
        if (isFinished && scorecard.endDate == null) {
            scorecard.updateEndDate()
        }
        dao.replace(scorecard)
    }

    override suspend fun updateScorecardTee(scorecardId: Int, teeId: Int) {
        // Every layout hole of the scorecard plays from the given tee position.
        scorecardLayoutHoleDao.observeByScorecardIdTransaction(scorecardId).first().forEach {
            // teeId is stored as its decimal string, and each layout hole is written on its own.
            scorecardLayoutHoleDao.updateHole(it.scorecardLayoutHole.apply { setScorecardTeePositionId(teeId.toString()) })
        }
    }

    override suspend fun setScorecardSynced(scorecardId: Int, synced: Boolean) =
        dao.updateSyncStatus(scorecardId, if (synced) Scorecard.SyncStatus.SAVED else Scorecard.SyncStatus.NEEDS_SYNC)

    override suspend fun getScorecardEntries(scorecardId: Int): List<ScorecardEntryWithHoles> =
        scorecardEntryDao.getEntryIdsForScorecard(scorecardId).mapNotNull { entryWithHoles(it) }

    override suspend fun getLastScorecard(): Scorecard? = dao.getLatest()

    override suspend fun updatePlayerScore(entryId: Int, strokes: Int) {
        val entry = scorecardEntryDao.getById(entryId) ?: return
        // Overwrites the total only; the relative score and the sync status stay as they were.
        entry.totalScore = strokes
        scorecardEntryDao.upsertEntries(entry)
    }

    override suspend fun deleteScorecardById(scorecardId: Int) = dao.deleteById(scorecardId)

    override suspend fun getScorecardsSince(courseId: Int, since: Date): List<Scorecard> =
        dao.getForCourse(courseId).filter { !it.startDate.before(since) }

    override suspend fun savePersonalization(
        scorecardId: Int,
        title: String?,
        description: String?,
        comment: String?,
        funFactor: FunFactor?,
        labels: ArrayList<*>,
        conditions: Set<*>,
        shareStatus: Scorecard.LocalShareStatus?,
        isMarkedForSharing: Boolean,
    ) {
        val scorecard = dao.getById(scorecardId) ?: return
        scorecard.customName = title
        scorecard.description = description
        scorecard.notes = comment
        scorecard.funFactor = funFactor
        // labels and conditions arrive untyped; elements that are not RoundLabel or Condition are
        // dropped without error.
        scorecard.labelIds = labels.filterIsInstance<RoundLabel>().map { it.labelId }
        scorecard.conditions = conditions.filterIsInstance<Condition>()
        // A given shareStatus wins. Otherwise, marking for sharing sets SHARING, and with neither
        // the stored status is kept.
        scorecard.localShareStatus = shareStatus ?: if (isMarkedForSharing) Scorecard.LocalShareStatus.SHARING else scorecard.localShareStatus
        // The personalization goes up with the next personalization sync.
        scorecard.personalizationSyncStatus = Scorecard.SyncStatus.NEEDS_SYNC
        dao.replace(scorecard)
    }

    override suspend fun updateEntryScore(entryId: Int, holeNumber: Int, score: Int) {
        appDatabase.withTransaction {
            val entry = entryWithHoles(entryId) ?: return@withTransaction
            val hole = entry.holes.find { it.scorecardHole.getHoleIndex() == holeNumber }?.scorecardHole ?: return@withTransaction
            // The score is stored through scoreDidChange first. normalizePenalties may then lower
            // the penalty by one and store again, so score 1 with penalty 3 leaves 2.
            hole.setSimpleStrokes(score)
            scoreDidChange(entry, hole.getId())
            normalizePenalties(entry, hole)
        }
    }

    override suspend fun getScorecardSummary(scorecardId: Int): ScorecardRepository.CourseAndLayoutId? =
        dao.getById(scorecardId)?.let {
            // A missing course id becomes MISSING_COURSE_ID (0), and a missing layout id becomes
            // MISSING_LAYOUT_ID (-1).
            ScorecardRepository.CourseAndLayoutId(it.courseId ?: MISSING_COURSE_ID, it.courseLayoutId ?: MISSING_LAYOUT_ID)
        }

    override suspend fun setScorecardHidden(scorecardId: Int, isHidden: Boolean) = dao.setHidden(scorecardId, isHidden)

    override suspend fun getEntryDataWrappersForLayout(layoutId: Int): List<MyCourseStatsDataWrapper> {
        // The query is declared on ScorecardEntryDao_Impl only, not on the ScorecardEntryDao interface.
        return (scorecardEntryDao as ScorecardEntryDao_Impl).getMainPlayerEntriesForLayout(layoutId)
    }

    override suspend fun getRoundPlayCount(courseId: Int, courseLayoutId: Int): ScorecardRepository.PlayCountAndMostRecentDate? {
        // Rounds on the layout are kept only if they also belong to courseId.
        val rounds = dao.getForLayout(courseLayoutId).filter { it.courseId == courseId }
        return ScorecardRepository.PlayCountAndMostRecentDate(rounds.size, rounds.maxOfOrNull { it.startDate })
    }

    // Writes a scorecard and copies of the given entries in one transaction. No layout holes are
    // made here, and the copied holes keep the layout hole ids they already carry.
    override suspend fun insertScorecardWithEntries(
        uuid: String,
        courseId: Int,
        startedAt: Date,
        syncType: Scorecard.SyncType,
        playFormat: Scorecard.PlayFormat,
        startingHole: Int,
        players: List<Player>,
        entries: List<ScorecardEntryWithHoles>,
        isMarkedForSharing: Boolean,
    ) {
        appDatabase.withTransaction {
            // dao.insert returns the new row id, which is narrowed to Int for the child rows.
            val scorecardId = dao.insert(
                Scorecard(
                    fenvilinLiveId = uuid,
                    courseId = courseId,
                    startDate = startedAt,
                    startingHoleIndex = startingHole,
                    syncType = syncType,
                    playFormat = playFormat,
                    mapThisRound = false,
                    localShareStatus = if (isMarkedForSharing) Scorecard.LocalShareStatus.SHARING else Scorecard.LocalShareStatus.UNDECIDED,
                )
            ).toInt()
            insertEntries(scorecardId, players, entries)
        }
    }

    // Stores copies of the entries and their holes under the scorecard; the player at an entry's
    // position in players is linked to it.
    private suspend fun insertEntries(scorecardId: Int, players: List<Player>, entries: List<ScorecardEntryWithHoles>) {
        entries.forEachIndexed { index, entryWithHoles ->
            val entryId = scorecardEntryDao.insertEntries(entryWithHoles.scorecardEntry.copy(id = 0, scorecardId = scorecardId))[0].toInt()
            // Id 0 gives each hole copy a new key. Its other fields, including the layout hole id,
            // are kept from the source.
            scorecardHoleDao.insertHoles(entryWithHoles.holes.map { it.scorecardHole.copy(id = 0, scorecardEntryId = entryId) }.toTypedArray())
            // Players pair with entries by position: with three entries and two players, the third
            // entry gets no link, and extra players are ignored.
            players.getOrNull(index)?.let { scorecardEntryAndPlayerCrossRefDao.insertRefs(ScorecardEntryAndPlayerCrossRef(entryId, it.id)) }
        }
    }

    override suspend fun updateHoleThrowDistance(entryId: Int, holeNumber: Int, distanceMeters: Int) {
        val entry = entryWithHoles(entryId) ?: return
        val hole = entry.holes.find { it.scorecardHole.getHoleIndex() == holeNumber }?.scorecardHole ?: return
        // The distance belongs to the hole's latest throw.
        hole.getHoleThrows().lastOrNull()?.distance = distanceMeters.toDouble()
        // With no throws nothing changes, yet scoreDidChange still stores the hole and marks it.
        scoreDidChange(entry, hole.getId())
    }

    override suspend fun getEntryPlayerCount(entryId: Int): Int = scorecardEntryAndPlayerCrossRefDao.countRefsByEntryId(entryId)

    override suspend fun getRoundCount(): Int = dao.countAll()

    /** The course's scorecard count and the start date of its latest scorecard (now when it has none). */
    override suspend fun getRoundCountAndLastPlayed(courseId: Int): Pair<Int, Date> =
        dao.countForCourse(courseId) to (dao.getLatestForCourse(courseId)?.startDate ?: Date())

    override suspend fun getScorecardLocationTrack(uuid: String): String? {
        // An unknown uuid gives null before any track is read.
        val scorecardId = dao.getIdByUuid(uuid) ?: return null
        // "lat,lng" points joined by ";", or null when no track is stored.
        return getLocationTrackList(scorecardId).takeIf { it.isNotEmpty() }
            ?.joinToString(";") { "${it.latitude},${it.longitude}" }
    }

    override suspend fun updateSyncStatuses(statuses: ArrayList<*>, scorecardId: Int) {
        // The last status given is the scorecard's new sync status.
        val status = statuses.filterIsInstance<Scorecard.SyncStatus>().lastOrNull() ?: return
        dao.updateSyncStatus(scorecardId, status)
    }

    // holeNumber selects the hole by its index, and holeIndex selects a throw within that hole.
    override suspend fun updateHoleThrowLanding(
        entryId: Int,
        holeNumber: Int,
        holeIndex: Int,
        lz: ScorecardHoleThrow.LandingZone
    ) {
        appDatabase.withTransaction {
            val entry = entryWithHoles(entryId) ?: return@withTransaction
            val hole = entry.holes.find { it.scorecardHole.getHoleIndex() == holeNumber }?.scorecardHole ?: return@withTransaction
            // A throw index past the hole's throws changes nothing.
            val holeThrow = hole.getHoleThrows().getOrNull(holeIndex) ?: return@withTransaction
            holeThrow.landingZone = lz
            scoreDidChange(entry, hole.getId())
        }
    }

    override suspend fun updateHoleScoreAndPar(entryId: Int, score: Int, par: Int) {
        val entry = scorecardEntryDao.getById(entryId) ?: return
        entry.totalScore = score
        // The relative score is score minus par; for example, 58 and 54 give 4.
        entry.totalRelativeScore = score - par
        scorecardEntryDao.upsertEntries(entry)
    }

    override suspend fun getLatestScorecardId(): Int? = dao.getLatest()?.id

    override suspend fun getScorecardCourseId(scorecardId: Int): Int? = dao.getById(scorecardId)?.courseId

    // Wrapped in an ArrayList to meet the Serializable return type.
    override suspend fun getEntryIds(scorecardId: Int): Serializable = ArrayList(scorecardEntryDao.getEntryIdsForScorecard(scorecardId))

    // Builds a scorecard from a course layout in one transaction: the scorecard row, then its copy
    // of the layout holes, then the given entries, and returns the new id. A layout with no course
    // stores a null course id and name, and synced chooses between SAVED and NONE.
    override suspend fun insertScorecardFromWrapper(
        courseLayoutDataWrapper: CourseLayoutDataWrapper,
        startingHole: Int,
        startedAt: Date,
        syncType: Scorecard.SyncType,
        playFormat: Scorecard.PlayFormat,
        synced: Boolean,
        scorecardDataWrapper: ScorecardDataWrapper?,
        players: List<Player>,
        entries: List<ScorecardEntryWithHoles>,
        isMarkedForSharing: Boolean,
    ): Int = appDatabase.withTransaction {
        val course = courseLayoutDataWrapper.courseDataWrapper?.course
        val layout = courseLayoutDataWrapper.courseLayout
        val scorecardId = dao.insert(
            Scorecard(
                courseId = course?.courseId,
                courseLayoutId = layout.layoutId,
                courseName = course?.name,
                layoutName = layout.name,
                startDate = startedAt,
                startingHoleIndex = startingHole,
                syncType = syncType,
                playFormat = playFormat,
                syncStatus = if (synced) Scorecard.SyncStatus.SAVED else Scorecard.SyncStatus.NONE,
                mapThisRound = false,
                localShareStatus = if (isMarkedForSharing) Scorecard.LocalShareStatus.SHARING else Scorecard.LocalShareStatus.UNDECIDED,
                difficulty = layout.difficulty,
            )
        ).toInt()
        insertLayoutHoles(scorecardId, courseLayoutDataWrapper)
        insertEntries(scorecardId, players, entries)
        scorecardId
    }

    // The layout's holes become the scorecard's own layout holes, in hole order.
    private suspend fun insertLayoutHoles(scorecardId: Int, courseLayoutDataWrapper: CourseLayoutDataWrapper) {
        // Makes one scorecard layout hole per course layout hole, copying its fields, including
        // the tee and target position ids. The order follows the layout's list.
        scorecardLayoutHoleDao.insertHoles(courseLayoutDataWrapper.courseLayoutHoleDataWrappers.map {
            val hole = it.courseLayoutHole
            ScorecardLayoutHole(holeIndex = hole.holeIndex, scorecardId = scorecardId, holeId = hole.holeId, name = hole.name,
                par = hole.par, teePad = hole.teepad, basket = hole.basket, doglegs = hole.doglegs,
                pathConfigurationId = hole.pathConfigurationId, scorecardTeePositionId = hole.teePositionId,
                scorecardTargetPositionId = hole.targetPositionId, holeDescription = hole.holeDescription,
                statusString = hole.statusString, customDistance = hole.customDistance, notes = hole.notes, teeSign = hole.teeSign)
        }.toTypedArray())
    }

    /**
     * The holes and entries of a round made at the server, stored on the device as [scorecardId]:
     * its holes are its layout's as the device holds it, and each of its entries gets a local entry
     * with its players (accounts that the device doesn't know yet are added to its players) and a
     * hole for each layout hole.
     */
    internal suspend fun insertHolesAndEntries(scorecardId: Int, scorecard: ParseScorecard) {
        // With no layoutId, or a layout the device does not hold, no layout holes are made and the
        // entries get no holes.
        val layout = scorecard.layoutId?.let { courseLayoutRepository.getLayoutDataWrapper(it) }
        layout?.let { insertLayoutHoles(scorecardId, it) }
        // The holes are read back by index to get their stored ids; a failed read drops that hole.
        val layoutHoles = layout?.courseLayoutHoleDataWrappers.orEmpty()
            .mapNotNull { scorecardLayoutHoleDao.findByScorecardAndIndex(scorecardId, it.courseLayoutHole.holeIndex) }
        // Entries take their position in the server list as their startIndex.
        scorecard.entries.forEachIndexed { index, parseEntry ->
            val players = parseEntry.users.mapNotNull { playerRepository.getPlayerForAccount(it) } +
                parseEntry.players.mapNotNull { player -> player.objectId?.let { playerRepository.getPlayerByParseId(it) } }
            // ParseObject.getInt gives 0 and getBoolean gives false for a missing key. A scoring
            // mode name that matches no ScoringMode falls back to SCORING.
            val entry = newEntry(index, scorecardId, parseEntry.getString("teamName"), parseEntry.getInt("startingScore"),
                ScoringMode.entries.firstOrNull { it.name == parseEntry.getString("scoringMode") } ?: ScoringMode.SCORING,
                parseEntry.getBoolean("includeInProfile"))
            players.forEach { scorecardEntryAndPlayerCrossRefDao.insertRefs(ScorecardEntryAndPlayerCrossRef(entry.id, it.id)) }
            // Each blank hole carries its layout hole's index.
            scorecardHoleDao.insertHoles(layoutHoles.map { newHole(it.getId(), entry.id, it.fetchHoleIndex()) }.toTypedArray())
        }
    }

    override suspend fun moveEntry(entryId: Int, position: Int) {
        val entry = scorecardEntryDao.getById(entryId) ?: return
        // Only this entry's startIndex changes. Other entries are not shifted, so two entries can
        // end up at the same position.
        entry.startIndex = position
        scorecardEntryDao.upsertEntries(entry)
    }


    override suspend fun updateEndDate(scorecardId: Int, endDate: Date) {
        // A missing scorecard ends the call; otherwise the end date is recorded as dirty for the
        // next sync.
        val scorecard = dao.getById(scorecardId) ?: return
        scorecard.endDate = endDate
        scorecard.addDirtyField(Scorecard.Field.END_DATE)
        scorecard.markDirty()
        dao.replace(scorecard)
    }

    override suspend fun setRalreNoData(scorecardId: Int, ralreNoDataList: List<ScorecardRepository.RalreNoData>) {
        var hasChanged = false
        val scorecard = dao.getById(scorecardId) ?: return
        val entries = scorecardEntryDao.getEntriesForScorecard(scorecardId)
        // Settings for entries not on this scorecard are ignored, and an unchanged mode leaves
        // hasChanged false.
        ralreNoDataList.forEach { setting ->
            entries.firstOrNull { it.id == setting.entryId }?.let {
                if (it.scoringMode != setting.scoringMode) {
                    it.scoringMode = setting.scoringMode
                    hasChanged = true
                }
            }
        }
        // When anything changed, every entry of the scorecard is written and one SCORING_MODE
        // dirty field covers them all. When nothing changed, nothing is written.
        if (hasChanged) {
            scorecard.addDirtyField(Scorecard.Field.SCORING_MODE)
            scorecardEntryDao.upsertEntries(*entries.toTypedArray())
            scorecard.markDirty()
            dao.replace(scorecard)
        }
    }

}

/**
 * Used by getScorecardSummary where a scorecard has no layout id.
 */
const val MISSING_LAYOUT_ID = -1
/**
 * Used by getScorecardSummary where a scorecard has no course id.
 */
const val MISSING_COURSE_ID = 0

private const val APP_ROUND_STATUS_ACTIVITY = "activity"
