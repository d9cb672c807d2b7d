/*
 * Re-runs RoundDetailsCardPlayerScore with the captured player score and modifier, using the
 * Composer handed to invoke.
 */
package com.fenvilin.android.ui.scorecard.detailsCard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import rounddetails.PlayerScore

internal class RoundDetailsCardPlayerScoreRestart(val playerScore: PlayerScore, val modifier: Modifier, val changedBits: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// changedBits with bit 0 set, run through updateChangedFlags, supplies the flags; invoke's changed
// value goes unused.
RoundDetailsCardPlayerScore(
    this@RoundDetailsCardPlayerScoreRestart.playerScore,
    this@RoundDetailsCardPlayerScoreRestart.modifier,
    composer,
    updateChangedFlags(this@RoundDetailsCardPlayerScoreRestart.changedBits or 1),
)
    }
}
