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
import jobs.BackgroundJob
import lists.ThrowLists
import app.network.NetworkStatus
import app.notifications.PermissionChecker
import scorecards.ScorecardsApi
import app.steps.flags.StepCountHandler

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

    private var loadUnifinishedJob: BackgroundJob? = null

    private var syncJob: BackgroundJob? = null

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
        holeObject.holeThrows = ThrowLists.withoutLast(holeObject.holeThrows)
        // The throw list is shortened before this call, so removeThrowForHole receives the entry
        // after the change rather than before it.
        removeThrowForHole(entry, holeObject.holeNumber)
    }

}
