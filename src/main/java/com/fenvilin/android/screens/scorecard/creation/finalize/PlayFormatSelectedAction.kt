/*
 * Records the chosen play format and republishes state, then discards all teams. Only the TEAMS
 * format rebuilds them, through shuffleTeams.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.Scorecard.PlayFormat

class PlayFormatSelectedAction(private val viewModel: FinalizeScorecardViewModel) :
    (PlayFormat) -> Unit {

    override fun invoke(format: PlayFormat) {
        viewModel.playFormat = format
        viewModel.updateState()
        viewModel.teams = listOf()
        if (format == PlayFormat.TEAMS) {
            viewModel.shuffleTeams()
        }
    }
}
