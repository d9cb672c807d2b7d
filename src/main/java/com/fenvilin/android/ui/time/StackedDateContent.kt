/*
 * Stores a StackedDateState, a modifier and one flag word, so StackedDate can be called again with
 * the same values.
 */
package com.fenvilin.android.ui.time

import androidx.compose.runtime.d_2
import recomposition.updateChangedFlags
import timestate.StackedDateState
import uicore.ModifierChain

// Re-runs StackedDate when its recompose scope restarts.
internal class StackedDateRestart(
    val date: StackedDateState,
    val modifier: ModifierChain,
    val changedFlags: Int,
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // Bit 0 is set on the stored flags, so 4 becomes 5. The changed argument of invoke does
        // not take part.
        val changed1 = updateChangedFlags(changedFlags or 1)
        StackedDate(date, modifier, composer, changed1)
    }
}
