/*
 * Deletes one throw from one hole of a scorecard entry, keeps the next throw's start point
 * continuous, then saves that hole. A missing entry, hole or throw ends the call with no change.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.scorecard.hole.recalculateDistance
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryWithHoles
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

internal class RoomScorecardRepositoryDeleteThrow(
    private val repository: RoomScorecardRepository,
    private val scorecardEntryId: Int,
    private val throwIndex: Int,
    private val currentHoleIndex: Int,
) {
    suspend operator fun invoke() {
        val scorecardEntry: ScorecardEntryWithHoles =
            repository.getScorecardEntryDao().getDivisionForEntry(scorecardEntryId) ?: return
        val hole =
            scorecardEntry.holes.firstOrNull { it.scorecardHole?.holeIndex == currentHoleIndex }
                ?: return
        hole.scorecardHole?.let { currentHole ->
            val currentThrow: ScorecardHoleThrow = currentHole.holeThrows.getOrNull(throwIndex) ?: return
            val nextThrow: ScorecardHoleThrow? = currentHole.holeThrows.getOrNull(throwIndex + 1)
            // The next throw takes over the removed throw's start point. With throws 0, 1, 2 and
            // throwIndex 1, throw 2 now starts where throw 1 did and its distance is recomputed.
            // This happens before removeThrow shifts the indices.
            nextThrow?.let {
                it.setStartLatLng(currentThrow.getStartLatLng())
                it.recalculateDistance()
            }
            currentHole.removeThrow(throwIndex)
            repository.saveScorecardHole(scorecardEntry, currentHole.id)
        }
    }
}
