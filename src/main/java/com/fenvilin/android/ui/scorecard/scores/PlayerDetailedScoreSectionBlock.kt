/*
 * Replays PlayerDetailedScoreSection with the captured player, config, header and body lambdas and
 * modifier, using the Composer passed to invoke.
 */
package com.fenvilin.android.ui.scorecard.scores

import Y.b_2
import Z.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import scoremodels.ScorecardEntryUi

private class PlayerDetailedScoreSectionBlock(
    private val player: ScorecardEntryUi,
    private val config: b_2,
    private val headerContent: Function1<Any, Unit>,
    private val content: Function1<Any, Unit>,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        // Only the first flag word gets bit 0 forced on, and changed1 is forwarded as stored, so
        // changed 4 becomes 5 while changed1 stays unchanged.
        val changedInternal = j.N(changed or 1)
        PlayerDetailedScoreSection(
            player,
            config,
            headerContent,
            content,
            modifier,
            p1,
            changedInternal,
            changed1,
        )
    }
}
