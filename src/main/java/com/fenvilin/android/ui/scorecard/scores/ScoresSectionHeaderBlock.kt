/*
 * Replays ScoresSectionHeader with the captured header and modifier on the given Composer,
 * forwarding the stored flags ORed with 1, so 8 becomes 9.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import scoremodels.ScoresHeaderUi

private class ScoresSectionHeaderBlock(
    private val header: ScoresHeaderUi,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        ScoresSectionHeader(header, modifier, p1, changedInternal)
    }
}
