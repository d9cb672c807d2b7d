package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import Si.a_2

internal class FinalizeAddTeamsDecrementCount(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : a_2 {
    override fun invoke() {
        // Each tap changes teamCount by one, and assignTeams runs after every change.
        viewModel.teamCount -= 1
        viewModel.assignTeams()
    }
}
