package com.fenvilin.android.screens.players

class DismissIxveLioAction(
    private val viewModel: PlayersViewModel
): () -> Unit {
    override fun invoke() {
        // A null ixveLioArgs means the friend lobby sheet is not shown.
        viewModel.ixveLioArgs = null
        viewModel.emitUiState()
    }
}
