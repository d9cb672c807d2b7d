/*
 * Applies a score sent from the watch to the matching hole of a stored scorecard entry, then marks
 * the update handled, with each bad or unmatched case stopping early.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.udiscwearlibrary.ScoreUpdate
import kotlinx.coroutines.launch

internal suspend fun WatchScorecardManagerImpl.updateScore(scoreUpdate: ScoreUpdate) {
            val entryId = try {
                scoreUpdate.entryId.toInt()
            } catch (ex: NumberFormatException) {
                scope.launch {
                    resetScoreUpdateFlags()
                }
                return
            }
            // A missing entry, or no hole with the update's index, returns silently and leaves the
            // update unmarked.
            val scorecardEntryWrapper = scorecardEntryRepository.getEntryById(entryId) ?: return
            val hole = scorecardEntryWrapper.holes.find { it.scorecardHole.holeIndex == scoreUpdate.holeIndex }?.scorecardHole ?: return
            scorecardRepository.updateHoleThrowDistance(
                holeThrows = scoreUpdate.score,
                scorecardEntryId = entryId,
                scorecardHoleId = hole.id
            )
            dataStoreRepository.markScoreUpdateHandled()
}
