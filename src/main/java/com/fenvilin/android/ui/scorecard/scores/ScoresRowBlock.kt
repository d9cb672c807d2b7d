/*
 * Replays ScoresRow with the captured row list and config on the given Composer, forwarding the
 * stored flags with bit 0 set.
 */
package com.fenvilin.android.ui.scorecard.scores

import Y.b_2
import Z.j
import androidx.compose.runtime.Composer
import scoremodels.ScoreRowListUi

private class ScoresRowBlock(
    private val row: ScoreRowListUi,
    private val config: b_2,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        ScoresRow(row, config, p1, changedInternal)
    }
}
