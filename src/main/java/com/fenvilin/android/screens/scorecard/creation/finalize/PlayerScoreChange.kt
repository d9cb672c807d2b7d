/*
 * Stages a score edit on the first player with the given id; SaveScoresAction later copies
 * editedScore into the player's score.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class PlayerScoreChange(private val receiver: FinalizeScorecardViewModel) : (String, Int) -> Unit {
    override fun invoke(playerId: String, score: Int) {
        receiver.players.firstOrNull { it.player.id == playerId }?.editedScore = score
        receiver.updateState()
    }
}
