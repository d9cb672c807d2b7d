/*
 * Forwards the request key of a player dialog selection to the view model's
 * onPlayerDialogSelection.
 */
package com.fenvilin.android.screens.players

class PlayerDialogSelectionCallback(
    private val viewModel: PlayersViewModel
): (String) -> Unit {
    override fun invoke(requestKey: String) {
        viewModel.onPlayerDialogSelection(requestKey)
    }
}
