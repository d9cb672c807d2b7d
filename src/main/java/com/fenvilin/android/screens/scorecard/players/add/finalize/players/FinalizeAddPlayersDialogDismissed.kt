package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import Si.k_2
import app.ui.finalize.FinalizeAddPlayersViewModel

/**
 * The key is ignored. Any dismissal clears pendingDialog and republishes state.
 */
internal class FinalizeAddPlayersDialogDismissed(
    private val viewModel: FinalizeAddPlayersViewModel,
) : k_2<String> {
    override fun invoke(p0: String) {
        viewModel.pendingDialog = null
        viewModel.updateState()
    }
}
