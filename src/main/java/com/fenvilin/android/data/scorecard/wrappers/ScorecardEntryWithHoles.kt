/*
 * Recomputes an entry's totals from its holes and writes them back onto the held ScorecardEntry.
 * Only holes with a score count toward strokes and par, and the entry is complete only when every
 * hole has a score.
 */
package com.fenvilin.android.data.scorecard.wrappers

import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry

data class ScorecardEntryWithHoles(
    val scorecardEntry: ScorecardEntry,
    val holes: List<ScorecardHoleDataWrapper>,
    val scorecard: Scorecard,
) {

    fun updateTotals() {
        val playedHoles = holes.filter { it.scorecardHole.hasScore }

        val totalScore = playedHoles.sumOf { it.scorecardHole.strokes }
        scorecardEntry.totalScore = totalScore

        val totalPar = playedHoles.sumOf { it.scorecardLayoutHole.fetchHolePar() }
        // Example: 10 strokes on scored holes with total par 9 gives a relative score of 1.
        val totalRelativeScore = scorecardEntry.totalScore - totalPar
        scorecardEntry.totalRelativeScore = totalRelativeScore

        scorecardEntry.isComplete = playedHoles.size == holes.size
    }
}
