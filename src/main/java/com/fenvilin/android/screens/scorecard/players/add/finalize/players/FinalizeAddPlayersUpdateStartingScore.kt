/*
 * Sets startingScore on the first wrapper whose player id equals the key. An unknown id changes
 * nothing, but state is still republished.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import kotlin.jvm.functions.Function2
import app.ui.finalize.FinalizeAddPlayersViewModel

internal class FinalizeAddPlayersUpdateStartingScore(
    private val viewModel: FinalizeAddPlayersViewModel,
) : Function2<String, Int, Unit> {
    override fun invoke(p0: String, p1: Int) {
        val playerSettingsWrapper = viewModel.playerSettingsWrappers
            .firstOrNull { it.player.id == p0 }
        playerSettingsWrapper?.player?.startingScore = p1
        viewModel.updateState()
    }
}
