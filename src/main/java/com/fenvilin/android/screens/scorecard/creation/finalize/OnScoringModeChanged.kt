/*
 * Sets the scoring mode of one player or team, chosen by index and play format, then refreshes.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode

internal class OnScoringModeChanged(private val receiver: FinalizeScorecardViewModel) : (Int, ScoringMode) -> Unit {
    override fun invoke(index: Int, scoringMode: ScoringMode) {
        when (receiver.playFormat) {
            Scorecard.PlayFormat.INDIVIDUAL -> {
                // The index is used as is, with no shift.
                receiver.playerEntries[index].scoringMode = scoringMode
            }
            Scorecard.PlayFormat.TEAMS -> {
                receiver.teams[index].updateScoringMode(scoringMode)
            }
            else -> {}
        }
        // This runs for every format, even when nothing was changed.
        receiver.refresh()
    }
}
