/*
 * Stores the arguments of one DateRangeRow call, so the row can be run again later with the same
 * range, spacing, text style, colour, modifier and both flag words.
 */
package com.fenvilin.android.ui.time

import androidx.compose.runtime.d_2
import recomposition.updateChangedFlags
import textstyles.TextAppearance
import timestate.DateRangeRowState as DateRangeState
import uicore.ModifierChain

// Re-runs DateRangeRow when its recompose scope restarts.
internal class DateRangeRowRestart(
    val range: DateRangeState,
    val spacing: Float,
    val textStyle: TextAppearance,
    val color: Long,
    val modifier: ModifierChain,
    val changedFlags: Int,
    val changedFlags2: Int,
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // Only the first flag word gets bit 0 set, so 2 becomes 3. changedFlags2 is passed through
        // exactly as it was captured.
        val changed1 = updateChangedFlags(changedFlags or 1)
        DateRangeRow(range, spacing, textStyle, color, modifier, composer, changed1, changedFlags2)
    }
}
