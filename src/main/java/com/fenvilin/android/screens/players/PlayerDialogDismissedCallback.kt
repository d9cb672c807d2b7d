/*
 * Forwards the request key of a dismissed player dialog to the view model's
 * onPlayerDialogDismissed.
 */
package com.fenvilin.android.screens.players

class PlayerDialogDismissedCallback(
    private val viewModel: PlayersViewModel
): (String) -> Unit {
    override fun invoke(requestKey: String) {
        viewModel.onPlayerDialogDismissed(requestKey)
    }
}
