/*
 * Stores one throw from a watch throw-tracking update. The entry id is parsed, that entry is
 * deleted, and the deleted entry's hole whose index matches the update receives a throw built from
 * the putt distance and landing zone; the saved throw-tracking entry is then cleared.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import com.fenvilin.udiscwearlibrary.ThrowTrackingScoreUpdate
import kotlinx.coroutines.launch

/**
 * Persists throw tracking data for a hole from a watch update.
 */
class AddThrowTrackingScoreJob(
    private val update: ThrowTrackingScoreUpdate,
    private val manager: WatchScorecardManagerImpl,
) {
    suspend operator fun invoke() {
        val entryId = try {
            update.entryId.toInt()
        } catch (e: NumberFormatException) {
            // invalid entry id: reset the watch scorecard state in the manager's scope
            manager.scope.launch { manager.dataStoreRepository.clearWatchScorecardState() }
            return
        }
        // A null result from deleteEntry ends the job here, so no throw is inserted and nothing is
        // cleared.
        val deletedThrowTrackingEntry = manager.scorecardEntryRepository.deleteEntry(entryId) ?: return

        val scorecardHole = deletedThrowTrackingEntry.holes
            .find { it.scorecardHole.holeIndex == update.holeIndex }
            ?.scorecardHole ?: return
        val scorecardHoleThrow = ScorecardHoleThrow(
            distanceFt = update.puttDistance,
            landingZone = update.landingZone,
        )
        manager.scorecardRepository.insertHoleThrow(deletedThrowTrackingEntry, scorecardHole, scorecardHoleThrow)
        manager.dataStoreRepository.clearThrowTrackingEntry()
    }
}
