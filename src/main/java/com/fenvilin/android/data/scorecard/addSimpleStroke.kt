/*
 * Adds one simple stroke to a hole of a scorecard entry and saves it.
 */
package com.fenvilin.android.data.scorecard

suspend fun RoomScorecardRepository.addSimpleStroke(
    scorecardEntryId: Int,
    scorecardHoleId: Int
) {
    val div = scorecardEntryDao.getDivisionForEntry(scorecardEntryId)
    if (div != null) {
        val hole = div.holes.find {
            it.scorecardHole.id == scorecardHoleId
        }

        if (hole != null) {

            // The first stroke on an empty hole sets the count to the layout hole's par, not 1.
            // After that, each call adds 1, so a par 3 hole goes 3 then 4.
            hole.scorecardHole.simpleStrokes = hole.scorecardHole.simpleStrokes?.plus(1)
                ?: hole.scorecardLayoutHole.par

            saveEntryHoles(div, hole.scorecardHole.id)
        }
    }
}
