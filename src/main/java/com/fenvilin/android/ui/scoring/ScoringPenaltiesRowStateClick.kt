/*
 * On every invocation, plays long-press haptic feedback first and then calls the wrapped onClick.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class ScoringPenaltiesRowStateClick(
    private val state: HapticFeedback,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        state.performHapticFeedback(HapticFeedbackType.LongPress)
        onClick()
    }
}
