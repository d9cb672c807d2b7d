/*
 * Sets the view model's showFindPlayers flag, then emits UI state to publish it.
 */
package com.fenvilin.android.screens.players

class ShowFindPlayersAction(
    private val viewModel: PlayersViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.showFindPlayers = true
        viewModel.emitUiState()
    }
}
