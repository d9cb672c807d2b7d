/*
 * Adapts a one-argument scoring-mode callback into onScoringModeChanged, adding a destination
 * index.
 */
package app.scorecard.ui3

import com.fenvilin.android.data.scorecard.entry.ScoringMode

class ScoringModeSelectedHandler(
    val entry: Boolean,
    val onScoringModeChanged: (destinationIndex: Int, scoringMode: ScoringMode) -> Unit,
    val index: Int,
) : (ScoringMode) -> Unit {

    override fun invoke(scoringMode: ScoringMode) {
        // With entry false, index 3 is reported as destination 2.
        val newIndex = if (entry) index else index - 1
        onScoringModeChanged(
            newIndex,
            scoringMode,
        )
    }
}
