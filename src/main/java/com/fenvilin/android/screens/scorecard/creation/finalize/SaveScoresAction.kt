/*
 * Commits staged edits. In SINGLES, every player's editedScore becomes that player's score; in any
 * other format, every team's editedScore becomes the team's score. State is then republished.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.Scorecard

internal class SaveScoresAction(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        if (receiver.playFormat == Scorecard.PlayFormat.SINGLES) {
            receiver.players.forEach { it.player.score = it.editedScore }
        } else {
            receiver.teams.forEach { it.score = it.editedScore }
        }
        receiver.updateState()
    }
}
