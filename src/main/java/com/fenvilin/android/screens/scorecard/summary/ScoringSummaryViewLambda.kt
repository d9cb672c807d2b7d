/*
 * Captures the five arguments of ScoringSummaryView as a (Composer, Int) -> Unit, so each
 * invocation calls the view again with those same values.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import scoring.ScoringSummary
import selection.ScoreSelection

// Re-invokes ScoringSummaryView with the same arguments on recomposition.
private class ScoringSummaryViewLambda(
    private val summary: ScoringSummary,
    private val selection: ScoreSelection,
    private val onScoreClick: () -> Unit,
    private val onPlayerClick: () -> Unit,
    private val modifier: Modifier
) : (Composer, Int) -> Unit {
    /**
     * Neither parameter is used; only the captured fields reach the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ScoringSummaryView(
            summary = summary,
            selection = selection,
            onScoreClick = onScoreClick,
            onPlayerClick = onPlayerClick,
            modifier = modifier
        )
    }
}
