/*
 * Acts only in TEAMS format, dropping NewTeam entries that have no players and then republishing
 * state. PredeterminedTeam entries stay even when empty. Other formats do nothing, not even
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.Scorecard.PlayFormat
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam

class RemoveEmptyTeamsAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        if (viewModel.playFormat == PlayFormat.TEAMS) {
            viewModel.teams = viewModel.teams.filterNot {
                it is ScorecardTeam.NewTeam && it.players.isEmpty()
            }
            viewModel.updateState()
        }
    }
}
