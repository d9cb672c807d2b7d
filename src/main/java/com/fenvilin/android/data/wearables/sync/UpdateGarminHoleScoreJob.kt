/*
 * Writes a Garmin watch's score for one hole into the scorecard: invoke passes the score as
 * holeThrows, the entry id converted to Int and the hole's id to updateHoleThrowDistance.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.android.data.scorecard.hole.ScorecardHole

/**
 * Persists a Garmin hole score update to the scorecard.
 */
class UpdateGarminHoleScoreJob(
    private val manager: WatchScorecardManagerImpl,
    private val score: Int,
    private val garminEntry: WatchScorecardManager.GarminWatchScorecardEntry,
    private val scorecardHole: ScorecardHole,
) {
    suspend operator fun invoke() {
        manager.scorecardRepository.updateHoleThrowDistance(
            holeThrows = score,
            scorecardEntryId = garminEntry.entryId.toInt(),
            scorecardHoleId = scorecardHole.id
        )
    }
}
