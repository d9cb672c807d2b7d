/*
 * Writes a list of cloud scorecards into the local Room database one at a time, handing each to
 * its saveToRoom along with this repository's context, repositories and the DAOs for tees,
 * targets, baskets, layout holes, entries, players, photos, location tracks and streaks. It keeps
 * no state of its own and opens no transaction. loadUnfinishedLiveScorecardsFromCloud calls it
 * inside appDatabase.withTransaction, so the whole batch commits or rolls back together.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.player.PlayerRepository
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
import com.fenvilin.android.data.streaks.ScoringStreakRepository

/**
 * The receiver is the repository, so the DAOs and repositories passed below are its own
 * properties. An empty list writes nothing. An exception from one save stops the loop, and earlier
 * scorecards stay written unless a caller's transaction rolls them back.
 */
internal suspend fun RoomScorecardRepository.saveUnfinishedLiveScorecards(
    parseUnfinishedLiveScorecards: List<ParseScorecard>
) {
    // Scorecards are saved in list order, one after another, and all of them share the same DAO
    // instances.
    parseUnfinishedLiveScorecards.forEach {
        // Only saveNewProfileImages is a fixed value, false for every scorecard on this path. The
        // other arguments are the repository itself and its fields, with scorecardTargetTypeDao
        // going to the scorecardTargetModelDao parameter.
        it.saveToRoom(
            context = context,
            rScorecardRepository = this,
            rCourseRepository = courseListRepository,
            dataStoreRepository = dataStoreRepository,
            scorecardDao = dao,
            scorecardTeeTypeDao = scorecardTeeTypeDao,
            scorecardTeePositionDao = scorecardTeePositionDao,
            scorecardTeePositionLabelDao = scorecardTeePositionLabelDao,
            scorecardTeePositionAndLabelCrossRefDao = scorecardTeePositionAndLabelCrossRefDao,
            scorecardBasketModelDao = scorecardBasketModelDao,
            scorecardTargetModelDao = scorecardTargetTypeDao,
            scorecardTargetPositionDao = scorecardTargetPositionDao,
            scorecardTargetPositionLabelDao = scorecardTargetPositionLabelDao,
            scorecardTargetPositionAndLabelCrossRefDao = scorecardTargetPositionAndLabelCrossRefDao,
            scorecardLayoutHoleDao = scorecardLayoutHoleDao,
            scorecardEntryDao = scorecardEntryDao,
            roundPhotoDao = roundPhotoDao,
            playerRepository = playerRepository,
            scorecardEntryAndPlayerCrossRefDao = scorecardEntryAndPlayerCrossRefDao,
            scorecardHoleDao = scorecardHoleDao,
            liveLocationTrackDataPointDao = liveLocationTrackDataPointDao,
            summaryLocationTrackDataPointDao = summaryLocationTrackDataPointDao,
            scoringStreakRepository = scoringStreakRepository,
            saveNewProfileImages = false,
            trackedStepCountBonusHandler = trackedStepCountBonusHandler
        )
    }
}
