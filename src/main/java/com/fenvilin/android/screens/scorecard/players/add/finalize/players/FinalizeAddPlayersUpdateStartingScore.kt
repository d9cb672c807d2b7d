package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import Si.n_2
import app.ui.finalize.FinalizeAddPlayersViewModel

internal class FinalizeAddPlayersUpdateStartingScore(
    private val viewModel: FinalizeAddPlayersViewModel,
) : n_2<String, Int> {
    override fun invoke(p0: String, p1: Int) {
        // An unknown player id changes nothing, but state is still republished.
        val playerSettingsWrapper = viewModel.playerSettingsWrappers
            .firstOrNull { it.player.id == p0 }
        playerSettingsWrapper?.player?.startingScore = p1
        viewModel.updateState()
    }
}
