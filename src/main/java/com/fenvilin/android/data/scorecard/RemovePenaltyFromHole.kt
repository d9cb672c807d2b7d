/*
 * Decrements one hole's simple penalty and persists the entry's holes; a missing entry or hole
 * returns without changes.
 */
package com.fenvilin.android.data.scorecard

suspend fun RoomScorecardRepository.removePenaltyFromHole(scorecardEntryId: Int, scorecardHoleId: Int) {
    val scorecardEntry = scorecardEntryDao.divisionForEntry(scorecardEntryId) ?: return
    val smallScoreCardHole = scorecardEntry.holes.find { it.scorecardHole.id == scorecardHoleId } ?: return
    smallScoreCardHole.scorecardHole.apply {
        val previousPenalty = simplePenalty ?: 0
        // Floors at zero: null or 0 becomes 0, and 2 becomes 1.
        val newPenalty = maxOf(0, previousPenalty - 1)
        this.simplePenalty = newPenalty
    }

    updateEntryHoles(scorecardEntry, scorecardHoleId)
}
