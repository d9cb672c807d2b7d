package com.fenvilin.android.data.scorecard

import analytics.BrazeManager
import android.content.Context
import android.location.Location
import androidx.room.withTransaction
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import app.feed.factory.CommunityApi
import java.util.Date
import kotlinx.coroutines.flow.Flow
import network.ApiResult
import app.network.ApiSuccess
import app.notifications.PermissionChecker
import util.isNotNullOrEmpty

class RoomScorecardRepository(
    private val context: Context,
    private val appDatabase: AppDatabase,
    private val dao: ScorecardDao,
    private val courseRepository: CourseRepository,
    private val courseListRepository: CourseListRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val scorecardEntryDao: ScorecardEntryDao,
    private val scorecardEntryAndPlayerCrossRefDao: ScorecaredEntryAndPlayerCrossRefDao,
    private val roundPhotoDao: RoundPhotoDao,
    private val playerRepository: PlayerRepository,
    private val accountHandler: AccountHandler,
    private val brazeManager: BrazeManager,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository,
    private val communityApi: CommunityApi,
    private val permissionsHandler: PermissionChecker,
) : ScorecardRepository {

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
        return kotlinx.coroutines.flow.d_2.i(dao.observeScorecardPhotos(scorecardId))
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
        return kotlinx.coroutines.flow.d_2.i(dao.observeRoundsFor(scorecardId))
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

    override suspend fun unpostFromCommunity(parseId: String): ApiResult {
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
