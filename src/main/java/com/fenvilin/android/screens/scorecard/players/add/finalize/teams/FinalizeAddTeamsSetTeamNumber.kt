/*
 * Finds the first team holding the given player and sets that team's teamNumber. NewTeam players
 * are matched by id, and PredeterminedTeam entry players are matched by userId. The number belongs
 * to the whole team, so every player in it moves together. If two teams hold the id, only the
 * first in list order changes. If none does, nothing changes, but state is still republished.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import kotlin.jvm.functions.Function2
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam

internal class FinalizeAddTeamsSetTeamNumber(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : Function2<@ParameterName("playerId") String, @ParameterName("teamNumber") Int, Unit> {

    override fun invoke(p0: String, p1: Int) {
        viewModel.teams.firstOrNull { scorecardTeam ->
            when(scorecardTeam) {
                is ScorecardTeam.NewTeam -> scorecardTeam.players.let { players ->
                    players.isNotEmpty() && players.any { it.id == p0}
                }
                is ScorecardTeam.PredeterminedTeam -> scorecardTeam.scorecardEntryTeam.players.let { players ->
                    players.isNotEmpty() && players.any { it.userId == p0}
                }
            }
        }?.also {
            it.teamNumber = p1
        }
        viewModel.updateState()
    }
}
