/*
 * Re-runs RoundDetailsCard with the captured player row state, the click and action callbacks and
 * the modifier, on the caller's Composer.
 */
package com.fenvilin.android.ui.scorecard.detailsCard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import rounddetails.PlayerRowState

internal class RoundDetailsCardRestart(val card: PlayerRowState, val onClick: () -> Unit, val onAction: (DetailsCardActions) -> Unit, val modifier: Modifier, val changedBits: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// The flags passed are changedBits with bit 0 set, run through updateChangedFlags; invoke's
// changed argument is ignored.
RoundDetailsCard(
    this@RoundDetailsCardRestart.card,
    this@RoundDetailsCardRestart.onClick,
    this@RoundDetailsCardRestart.onAction,
    this@RoundDetailsCardRestart.modifier,
    composer,
    updateChangedFlags(this@RoundDetailsCardRestart.changedBits or 1),
)
    }
}
