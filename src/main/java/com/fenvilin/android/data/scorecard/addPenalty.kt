/*
 * Adds one penalty to a hole of a scorecard entry, storing the count in simplePenalty.
 */
package com.fenvilin.android.data.scorecard

suspend fun RoomScorecardRepository.addPenalty(
    scorecardEntryId: Int,
    scorecardHoleId: Int
) {
    val div = scorecardEntryDao.getDivisionForEntry(scorecardEntryId)

    if (div != null) {
        val hole = div.holes.find {
            it.scorecardHole.id == scorecardHoleId
        }
        if (hole != null) {

            // A missing penalty counts as 0.
            val penalty = hole.scorecardHole.simplePenalty ?: 0
            val strokes = hole.scorecardHole.simpleStrokes
            // Holes without simple strokes never get a penalty, including holes whose strokes were
            // cleared by a mapped throw.
            if (strokes != null) {
                // With 3 strokes and 2 penalties, the new value 3 is kept; a further call would
                // give 4, which is dropped without saving.
                val newPenalty = penalty + 1

                // Penalties can't exceed the recorded strokes
                if (newPenalty <= strokes) {
                    hole.scorecardHole.simplePenalty = newPenalty

                    saveEntryHoles(div, hole.scorecardHole.id)
                }
            }
        }
    }
}
