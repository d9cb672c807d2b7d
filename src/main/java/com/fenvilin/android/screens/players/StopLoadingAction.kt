/*
 * Clears the players loading flag, then emits UI state to publish it.
 */
package com.fenvilin.android.screens.players

class StopLoadingAction(
    private val viewModel: PlayersViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.isLoadingPlayers = false
        viewModel.emitUiState()
    }
}
