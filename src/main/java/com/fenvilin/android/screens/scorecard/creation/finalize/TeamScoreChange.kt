/*
 * Stages a score edit on the first team that contains the given player id, then republishes state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam

internal class TeamScoreChange(private val receiver: FinalizeScorecardViewModel) : (String, Int) -> Unit {
    override fun invoke(playerId: String, score: Int) {
        receiver.teams.firstOrNull {
            // NewTeam is matched on its players' ids and PredeterminedTeam on its registrant's
            // users' ids; if no team matches, nothing is edited.
            when (it) {
                is ScorecardTeam.NewTeam -> it.players.any { player -> player.id == playerId }
                is ScorecardTeam.PredeterminedTeam -> it.registrant.users.any { user -> user.id == playerId }
            }
        }?.editedScore = score
        receiver.updateState()
    }
}
