/*
 * Click handler that reports the captured row's hole number and score to onScoreChange, with no
 * feedback or checks.
 */
package com.fenvilin.android.ui.scoring

import model.ScoringPageRowState

internal class ScoringPageRowScoreClick(
    private val onScoreChange: (holeNumber: Int?, score: Int?) -> Unit,
    private val row: ScoringPageRowState
) : () -> Unit {
    override fun invoke() {
        onScoreChange(row.holeNumber, row.score)
    }
}
