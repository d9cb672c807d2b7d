/*
 * Fetches one scorecard from the server by uuid through the fetchScorecard cloud function and
 * merges it into the local Room database. The call runs inside a database transaction. A job then
 * launched on the IO dispatcher in the handler's scope saves the result only if that scorecard is
 * already stored locally. The same job then syncs the course layout when fetchLayoutById returns
 * null for it. A ParseException from the call is logged and not rethrown.
 */
package com.fenvilin.android.data.scorecard.sync

import androidx.room.withTransaction
import com.parse.ParseException
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.scorecard.ParseScorecard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Written as an extension on the handler so it can reach the handler's DAOs, repositories and
 * scope. It returns once the cloud call and the launch have run, while the save and the layout
 * sync go on in the launched job.
 */
internal suspend fun ScorecardLiveSyncHandlerImpl.privateFetchScorecard(scorecardUuid: String) {
    val params = HashMap<String, Any>()
    params["scorecardId"] = scorecardUuid

    val scorecard = scorecardDao.findByUuid(scorecardUuid)
    // holesUpdatedAt is sent only when a local row exists and its value is non-null, so for a
    // scorecard not stored locally the request carries scorecardId alone.
    scorecard?.holesUpdatedAt?.let { params["holesUpdatedAt"] = it }

    try {
        appDatabase.withTransaction {
            val parseScorecard: ParseScorecard =
                callCloudFunction("fetchScorecard", params)
            // The saving work is launched rather than awaited, so exceptions thrown inside it are
            // not caught by the surrounding try block.
            scope.launch(Dispatchers.IO) {
                appDatabase.withTransaction {
                    // Only scorecards that already exist locally are updated
                    scorecardDao.findByUuid(parseScorecard.objectId)
                        ?.let {
                            parseScorecard.apply {
                                saveToDatabase(
                                    context,
                                    courseListRepository,
                                    scorecardRepository,
                                    dataStoreRepository,
                                    scorecardDao,
                                    scorecardTeeTypeDao,
                                    scorecardTeePositionDao,
                                    scorecardTeePositionLabelDao,
                                    scorecardTeePositionAndLabelCrossRefDao,
                                    scorecardBasketModelDao,
                                    scorecardTargetTypeDao,
                                    scorecardTargetPositionDao,
                                    scorecardTargetPositionLabelDao,
                                    scorecardTargetPositionAndLabelCrossRefDao,
                                    scorecardLayoutHoleDao,
                                    scorecardEntryDao,
                                    roundPhotoDao,
                                    playerRepository,
                                    scorecardEntryAndPlayerCrossRefDao,
                                    scorecardHoleDao,
                                    liveLocationTrackDataPointDao,
                                    summaryLocationTrackDataPointDao,
                                    scoringStreakRepository,
                                    false,
                                    stepCountHandler
                                )
                                // The Braze scorecard count is refreshed only when the round is
                                // no longer stored.
                                val stored = scorecardDao.findByUuid(objectId)
                                if (stored == null) {
                                    brazeManager.updateScorecardCount()
                                }
                            }
                        }
                }
                val courseListId = parseScorecard.courseListId
                val layoutId = parseScorecard.layoutId
                // Layout sync runs only when both ids are non-null and the layout is not already
                // returned by fetchLayoutById.
                if (courseListId != null && layoutId != null) {
                    val fetchedLayout = courseLayoutRepository.fetchLayoutById(layoutId)
                    if (fetchedLayout == null) {
                        courseLayoutRepository.syncLayout(
                            courseListId,
                            layoutId,
                            true
                        )
                    }
                }
            }
        }
    } catch (e: ParseException) {
        // Only ParseException is caught: code 100 and code 209 each log a warning, any other code
        // logs a debug line, and the function then returns normally.
        when (e.code) {
            100 -> Timber.w("No connection to parse server")
            209 -> Timber.w("Invalid session token")
            else -> Timber.d("Error fetching scorecard: ${e.message}")
        }
    }
}
