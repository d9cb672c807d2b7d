/*
 * Re-runs RoundDetailsCardActivity with the captured round activity and modifier, taking the
 * Composer from the caller.
 */
package com.fenvilin.android.ui.scorecard.detailsCard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import rounddetails.RoundActivity

internal class RoundDetailsCardActivityRestart(val activity: RoundActivity, val modifier: Modifier, val changedBits: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// The flags are changedBits with bit 0 set, via updateChangedFlags; the changed argument to invoke
// plays no part.
RoundDetailsCardActivity(
    this@RoundDetailsCardActivityRestart.activity,
    this@RoundDetailsCardActivityRestart.modifier,
    composer,
    updateChangedFlags(this@RoundDetailsCardActivityRestart.changedBits or 1),
)
    }
}
