/*
 * Clears the loading flag and emits UI state before queuing GoBack, so the flag is reset first.
 */
package com.fenvilin.android.screens.players

import app.players.screen.GoBack

class StopLoadingAndGoBackAction(
    private val viewModel: PlayersViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.isLoadingPlayers = false
        viewModel.emitUiState()
        viewModel.pendingRequests.send(GoBack)
    }
}
