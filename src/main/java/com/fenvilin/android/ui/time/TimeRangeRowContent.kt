/*
 * Stores a TimeRangeState, a modifier and one flag word, so TimeRangeRow can be called again with
 * the same values.
 */
package com.fenvilin.android.ui.time

import androidx.compose.runtime.d_2
import recomposition.updateChangedFlags
import timestate.TimeRangeState
import uicore.ModifierChain

// Re-runs TimeRangeRow when its recompose scope restarts.
internal class TimeRangeRowRestart(
    val timeRange: TimeRangeState,
    val modifier: ModifierChain,
    val changedFlags: Int,
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // Bit 0 is set on the captured flags before the call, so 8 becomes 9.
        val changed1 = updateChangedFlags(changedFlags or 1)
        TimeRangeRow(timeRange, modifier, composer, changed1)
    }
}
