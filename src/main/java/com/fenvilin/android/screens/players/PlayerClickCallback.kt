/*
 * Handles a tap on a player, by index.
 */
package com.fenvilin.android.screens.players

import androidx.lifecycle.viewModelScope
import app.players.screen.ShowSignInPrompt
import app.players.screen.ToViewProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerClickCallback(
    private val viewModel: PlayersViewModel
): (Int) -> Unit {
    override fun invoke(index: Int) {
        val pendingRequests = viewModel.pendingRequests
        // At selectedIndex, a logged-in user gets onPlayerClickedBlock launched on the IO
        // dispatcher, and a logged-out one gets ShowSignInPrompt queued. Any other index queues
        // ToViewProfile with the screen's analytics source.
        if (index == viewModel.selectedIndex) {
            if (viewModel.accountHandler.isLoggedIn()) {
                viewModel.viewModelScope.launch(
                    context = Dispatchers.IO,
                    block = onPlayerClickedBlock(viewModel)
                )
            } else {
                pendingRequests.send(ShowSignInPrompt)
            }
        } else {
            pendingRequests.send(ToViewProfile(index, viewModel.args.analyticsSource))
        }
    }
}
