/*
 * Sets the landing zone on one throw of the entry's hole whose holeIndex equals currentHoleIndex,
 * then hands the entry and hole id to scoreDidChange.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

internal suspend fun RoomScorecardRepository.setLandingZoneForThrow(
    scorecardEntryId: Int,
    throwIndex: Int,
    landingZone: ScorecardHoleThrow.LandingZone,
    currentHoleIndex: Int
) {
    // Each step stops quietly on null, so a missing entry, no hole with that index, or a
    // throwIndex outside the throw list changes nothing.
    scorecardEntryDao.getDivisionForEntry(scorecardEntryId)?.also { scorecardEntryWithHoles ->
        scorecardEntryWithHoles.holes.firstOrNull { it.scorecardHole.holeIndex == currentHoleIndex }?.also { scorecardHoleDataWrapper ->
            scorecardHoleDataWrapper.scorecardHole?.also { hole ->
                hole.holeThrows.getOrNull(throwIndex)?.also {
                    it.landingZone = landingZone
                    // Only the loaded throw object is edited here; the change is passed on through
                    // scoreDidChange.
                    scoreDidChange(scorecardEntryWithHoles, hole.id)
                }
            }
        }
    }

}
