/*
 * Records a plain stroke count for one hole of an entry, replacing any per-throw detail, and saves
 * it through saveUpdatedHole.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.setSimpleStrokes(
    scorecardEntryId: Int,
    numStrokes: Int,
    scorecardHoleId: Int
) {
    val divisionForEntry = scorecardEntryDao.getDivisionForEntry(scorecardEntryId) ?: return
    val userHole = divisionForEntry.holes.find { it.scorecardHole.id == scorecardHoleId } ?: return

    if (userHole.scorecardHole.holeThrows.isNotEmpty()) {
        userHole.scorecardHole.setHoleThrows(emptyList())
    }
    // Zero clears the count, so 0 is stored as null and 4 is stored as 4.
    userHole.scorecardHole.setSimpleStrokes(if (numStrokes == 0) null else numStrokes)

    saveUpdatedHole(divisionForEntry, userHole.scorecardHole.id)
}
