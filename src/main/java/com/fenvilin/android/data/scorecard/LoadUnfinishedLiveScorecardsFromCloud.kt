/*
 * Loads unfinished live scorecards from a cloud function, saves them locally, marks them
 * unfinished, reports count changes to analytics, then syncs; any exception is swallowed.
 */
package com.fenvilin.android.data.scorecard

import androidx.room.withTransaction
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import java.io.IOException

internal suspend fun RoomScorecardRepository.loadUnfinishedLiveScorecardsFromCloud() {
    try {
        val params = HashMap<String, Any>()
        params["version"] = 3

        // With no saved scorecards, live ones are reset and the thrown IOException jumps to the
        // catch, skipping the cloud call.
        if (getSavedScorecardCount() == 0) {
            resetLiveScorecards()
            throw IOException()
        }

        val cloudScorecards = callCloudFunction<List<ParseScorecard>>("loadUnfinishedLiveScorecards", params)

        // Unsynced counts taken before and after the save pick the analytics event; equal counts
        // send none.
        val countBefore = getUnsyncedCount()
        appDatabase.withTransaction {
            saveUnfinishedLiveScorecards(cloudScorecards)
        }
        val ids = cloudScorecards.map { it.objectId }

        val addedScorecards = dao.insertAll(ids)
        addedScorecards.forEach {
            setScorecardFinished(it.id, false)
        }

        val currentCount = getUnsyncedCount()

        when  {
            currentCount > countBefore -> {
                (brazeManager as BrazeManagerImpl).addedScorecard()
            }
            currentCount < countBefore -> {
                (brazeManager as BrazeManagerImpl).updateScorecardCount()
            }
        }

        syncLiveScorecards()
    } catch (e: Exception) {
        // Errors are ignored.
    }
}
