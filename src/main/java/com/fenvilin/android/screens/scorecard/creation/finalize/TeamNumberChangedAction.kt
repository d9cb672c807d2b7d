/*
 * Changes a player's team number by finding the first team that contains that player and setting
 * that team's teamNumber. An unmatched id changes nothing, but state is still republished.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam

class TeamNumberChangedAction(private val viewModel: FinalizeScorecardViewModel) :
    (String, Int) -> Unit {

    override fun invoke(playerId: String, teamNumber: Int) {
        viewModel.teams
            .firstOrNull { team ->
                team.hasPlayer(playerId)
            }
            ?.teamNumber = teamNumber
        viewModel.updateState()
    }

    /**
     * NewTeam matches on its players' id, while PredeterminedTeam matches on its entry team
     * players' userId.
     */
    private fun ScorecardTeam.hasPlayer(playerId: String): Boolean {
        return when (this) {
            is ScorecardTeam.NewTeam -> players.any { it.id == playerId }
            is ScorecardTeam.PredeterminedTeam -> scorecardEntryTeam.players.any { it.userId == playerId }
        }
    }
}
