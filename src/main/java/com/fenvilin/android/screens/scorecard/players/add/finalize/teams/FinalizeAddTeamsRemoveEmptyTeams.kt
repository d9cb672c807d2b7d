/*
 * Replaces viewModel.teams with a new list that drops every NewTeam with no players but keeps
 * PredeterminedTeam entries even when they are empty, then republishes. For example, [empty
 * NewTeam, PredeterminedTeam, NewTeam with 2 players] becomes the last two.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import kotlin.jvm.functions.Function0
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam

internal class FinalizeAddTeamsRemoveEmptyTeams(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : Function0<Unit> {
    override fun invoke() {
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
