/*
 * Sets startingScore on the first singles player whose id matches, mutating that player in place;
 * an unknown id changes nothing, but state is still republished.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class PlayerStartingScoreChangedAction(private val viewModel: FinalizeScorecardViewModel) :
    (String, Int) -> Unit {

    override fun invoke(playerId: String, score: Int) {
        viewModel.singlesPlayers
            .firstOrNull { it.player.id == playerId }
            ?.player
            ?.startingScore = score
        viewModel.updateState()
    }
}
