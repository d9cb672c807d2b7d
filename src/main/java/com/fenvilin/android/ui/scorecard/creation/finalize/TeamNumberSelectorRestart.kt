/*
 * Re-runs TeamNumberSelector with the captured team-number state, the increment and decrement
 * callbacks and the modifier, on the caller's Composer.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import playersettings.TeamNumberState

internal class TeamNumberSelectorRestart(val state: TeamNumberState, val onIncrement: () -> Unit, val onDecrement: () -> Unit, val modifier: Modifier, val changedBits: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// The flags come from changedBits with bit 0 set, via updateChangedFlags; the changed argument
// passed to invoke is not used.
TeamNumberSelector(
    this@TeamNumberSelectorRestart.state,
    this@TeamNumberSelectorRestart.onIncrement,
    this@TeamNumberSelectorRestart.onDecrement,
    this@TeamNumberSelectorRestart.modifier,
    composer,
    updateChangedFlags(this@TeamNumberSelectorRestart.changedBits or 1),
)
    }
}
