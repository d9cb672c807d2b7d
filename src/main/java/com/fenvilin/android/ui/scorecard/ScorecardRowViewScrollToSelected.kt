/*
 * Turns a selection callback into a no-argument action that first gives long-press haptic feedback
 * and then reports the scorecard's selected index.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import uistate.ScorecardState

@Suppress("SpellCheckingInspection")
internal class ScorecardRowViewScrollToSelected(
    private val hapticFeedback: HapticFeedback,
    private val onIndexSelected: (Int?) -> Unit,
    private val scorecardState: ScorecardState
) : Function0<Unit> {
    override operator fun invoke() {
        // The haptic pulse comes before the callback, so it has already happened even if
        // onIndexSelected throws; the index is read only when the action runs.
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        val index = scorecardState.scorecard.selectedIndex
        onIndexSelected.invoke(index)
    }

}
