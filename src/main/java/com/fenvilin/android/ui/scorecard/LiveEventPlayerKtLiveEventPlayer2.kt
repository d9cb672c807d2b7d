/*
 * Re-runs LiveEventPlayer for the captured player state, using flags derived from the captured
 * changed value.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import scorecardstate.LiveEventPlayerState

internal class LiveEventPlayerKtLiveEventPlayer2(
    val state: LiveEventPlayerState,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // Setting bit 0 turns an even changed value into the next odd one, for example 0 into 1.
        // The restartFlags argument is ignored.
        val flags = updateChangedFlags(changed or 1)
        LiveEventPlayer(state, composer, flags)
    }
}
