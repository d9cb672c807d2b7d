package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import Si.n_2
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardRowBuilder

internal class FinalizeAddTeamsMoveRow(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : n_2<@ParameterName("from") Int, @ParameterName("to") Int> {

    override fun invoke(p0: Int, p1: Int) {
        // A negative index on either side skips the move. State is republished either way.
        if (p0 >= 0 && p1 >= 0) {
            ScorecardRowBuilder.moveRow(viewModel.teams, p0, p1, true)
        }
        viewModel.updateState()
    }
}
