package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import Si.a_2
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam

internal class FinalizeAddTeamsRemoveEmptyTeams(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : a_2 {
    override fun invoke() {
        // Only NewTeam entries without players are dropped. PredeterminedTeam entries stay even
        // when empty, and order is kept.
        viewModel.teams = viewModel.teams.mapNotNull {
            if (it is ScorecardTeam.NewTeam && it.players.isEmpty()) {
                null
            } else {
                it
            }
        }
        viewModel.updateState()
    }
}
