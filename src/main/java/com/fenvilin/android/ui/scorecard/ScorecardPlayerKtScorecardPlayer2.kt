/*
 * Re-runs ScorecardPlayer for the captured player state, using flags built from the captured
 * changed value.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import scorecardstate.ScorecardPlayerState

internal class ScorecardPlayerKtScorecardPlayer2(
    val state: ScorecardPlayerState,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // Bit 0 is forced on before updateChangedFlags, so changed = 0 becomes 1. The incoming
        // restartFlags is ignored.
        val flags = updateChangedFlags(changed or 1)
        ScorecardPlayer(state, composer, flags)
    }
}
