/*
 * Click handler for a scoring row. It gives long-press haptic feedback only when the row is not
 * already selected, then always reports the row's hole number and score through onScoreChange.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import model.ScoringPageRowState

internal class ScoringPageRowFlagClick(
    private val row: ScoringPageRowState,
    private val state: HapticFeedback,
    private val onScoreChange: (holeNumber: Int?, score: Int?) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!row.isSelected) {
            state.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        onScoreChange(row.holeNumber, row.score)
    }
}
