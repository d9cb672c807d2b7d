/*
 * Replays ScoresSection with the captured scores, config and modifier; only the first flag word is
 * ORed with 1, while changed1 is passed through as stored.
 */
package com.fenvilin.android.ui.scorecard.scores

import Y.b_2
import Z.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import scoremodels.ScoresUi

private class ScoresSectionBlock(
    private val scores: ScoresUi,
    private val config: b_2,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        ScoresSection(scores, config, modifier, p1, changedInternal, changed1)
    }
}
