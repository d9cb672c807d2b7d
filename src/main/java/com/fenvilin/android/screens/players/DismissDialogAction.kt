/*
 * Sets the view model's dialog state to null, then emits UI state.
 */
package com.fenvilin.android.screens.players

class DismissDialogAction(
    private val viewModel: PlayersViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.dialogState = null
        viewModel.emitUiState()
    }
}
