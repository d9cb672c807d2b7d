/*
 * Replays PlayerDetailedScoreColumn with the captured score and modifier on the supplied Composer,
 * forwarding the stored change flags with their lowest bit forced on.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import scoremodels.ScoreUi

private class PlayerDetailedScoreColumnBlock(
    private val score: ScoreUi,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        PlayerDetailedScoreColumn(score, modifier, p1, changedInternal)
    }
}
