/*
 * Wraps one non-null ScoringMode, with data-class equality and copy.
 */
package app.scorecard.ui3

import com.fenvilin.android.data.scorecard.entry.ScoringMode

data class ScoringModeToggleRowState(
    val scoringMode: ScoringMode,
) {

}
