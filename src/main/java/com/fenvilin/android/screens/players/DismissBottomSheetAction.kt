/*
 * Sets the view model's bottom sheet state to null, then emits UI state.
 */
package com.fenvilin.android.screens.players

class DismissBottomSheetAction(
    private val viewModel: PlayersViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.bottomSheetState = null
        viewModel.emitUiState()
    }
}
