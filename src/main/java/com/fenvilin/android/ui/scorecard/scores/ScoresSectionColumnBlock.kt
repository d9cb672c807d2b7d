/*
 * Replays ScoresSectionColumn with the captured section and modifier on the given Composer,
 * passing the stored flags with their lowest bit set.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import scoremodels.ScoreSectionUi

private class ScoresSectionColumnBlock(
    private val scores: ScoreSectionUi,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        ScoresSectionColumn(scores, modifier, p1, changedInternal)
    }
}
