/*
 * Wraps a score-change callback as a no-argument action that reports the scorecard's selected
 * index, par and finished flag.
 */
package com.fenvilin.android.ui.scorecard

import uistate.ScorecardState

@Suppress("SpellCheckingInspection")
internal class ScorecardRowViewScoreChanged(
    private val onScoreChanged: (Int?, Int?, Boolean?) -> Unit,
    private val scorecardState: ScorecardState
) : Function0<Unit> {
    /**
     * All three values are read when the action runs, not when it is built, so they reflect
     * scorecardState.scorecard at that moment.
     */
    override operator fun invoke() {
        val index = scorecardState.scorecard.selectedIndex
        val par = scorecardState.scorecard.par
        val isFinished = scorecardState.scorecard.isFinished
        onScoreChanged.invoke(index, par, isFinished)
    }

}
