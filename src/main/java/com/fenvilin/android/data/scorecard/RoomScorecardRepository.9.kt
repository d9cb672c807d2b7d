package com.fenvilin.android.data.scorecard

import androidx.room.withTransaction
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import java.util.Date
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class RoomScorecardRepository(
    private val dao: ScorecardDao,
    private val scorecardEntryDao: ScorecardEntryDao,
    private val scorecardEntryAndPlayerCrossRefDao: ScorecaredEntryAndPlayerCrossRefDao,
    private val scoringStreakRepository: ScoringStreakRepository,
    private val appDatabase: AppDatabase,
    private val syncHandler: SyncHandler,
    private val playerRepository: PlayerRepository
) : ScorecardRepository {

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

    companion object
}
