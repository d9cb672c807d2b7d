/*
 * Clears the view model's account-required flag, then emits UI state to publish it.
 */
package com.fenvilin.android.screens.players

class DismissAccountRequiredAction(
    private val viewModel: PlayersViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.isAccountRequired = false
        viewModel.emitUiState()
    }
}
