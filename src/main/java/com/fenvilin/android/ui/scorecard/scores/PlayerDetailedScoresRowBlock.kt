/*
 * Replays PlayerDetailedScoresRow with the captured row and config on the given Composer, passing
 * the stored flags with bit 0 set, so 6 becomes 7.
 */
package com.fenvilin.android.ui.scorecard.scores

import Y.b_2
import Z.j
import androidx.compose.runtime.Composer
import scoremodels.ScoreRowUi

private class PlayerDetailedScoresRowBlock(
    private val row: ScoreRowUi,
    private val config: b_2,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        PlayerDetailedScoresRow(row, config, p1, changedInternal)
    }
}
