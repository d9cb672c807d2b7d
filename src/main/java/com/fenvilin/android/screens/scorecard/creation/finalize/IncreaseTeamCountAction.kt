/*
 * Increments the view model's teamCount, then calls shuffleTeams with the new count already in
 * place.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class IncreaseTeamCountAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.teamCount++
        viewModel.shuffleTeams()
    }
}
