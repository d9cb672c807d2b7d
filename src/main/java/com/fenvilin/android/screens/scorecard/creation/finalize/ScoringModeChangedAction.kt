/*
 * Sets the scoring mode on the row at index, read from teams in TEAMS format and from
 * singlesPlayers otherwise, then republishes state. The index is used unshifted, so an
 * out-of-range index throws before updateState runs.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.Scorecard.PlayFormat
import com.fenvilin.android.data.scorecard.entry.ScoringMode

class ScoringModeChangedAction(private val viewModel: FinalizeScorecardViewModel) :
    (Int, ScoringMode) -> Unit {

    override fun invoke(index: Int, mode: ScoringMode) {
        when (viewModel.playFormat) {
            PlayFormat.TEAMS -> viewModel.teams[index].setScoringMode(mode)
            else -> viewModel.singlesPlayers[index].scoringMode = mode
        }
        viewModel.updateState()
    }
}
