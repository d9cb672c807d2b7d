/*
 * Click handler that always gives long-press haptic feedback before reporting the row's hole
 * number and score. ScoringPageRowFlagClick instead skips the feedback when the row is already
 * selected.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import model.ScoringPageRowState

internal class ScoringPageRowStateClick(
    private val state: HapticFeedback,
    private val onScoreChange: (holeNumber: Int?, score: Int?) -> Unit,
    private val row: ScoringPageRowState
) : () -> Unit {
    override fun invoke() {
        state.performHapticFeedback(HapticFeedbackType.LongPress)
        onScoreChange(row.holeNumber, row.score)
    }
}
