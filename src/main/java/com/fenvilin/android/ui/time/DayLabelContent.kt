/*
 * Stores a day label state, a modifier and two flag words, so DayLabel can be called again with
 * the same arguments.
 */
package com.fenvilin.android.ui.time

import androidx.compose.runtime.d_2
import recomposition.updateChangedFlags
import timestate.DayLabelState
import uicore.ModifierChain

// Re-runs DayLabel when its recompose scope restarts.
internal class DayLabelRestart(
    val day: DayLabelState,
    val modifier: ModifierChain,
    val changedFlags: Int,
    val changedFlags2: Int,
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // Bit 0 is set only in the first flag word, so 0 becomes 1. The second flag word is passed
        // through unchanged.
        val changed1 = updateChangedFlags(changedFlags or 1)
        DayLabel(day, modifier, composer, changed1, changedFlags2)
    }
}
