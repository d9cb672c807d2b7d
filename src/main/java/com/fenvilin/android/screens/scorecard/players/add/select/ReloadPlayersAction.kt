/*
 * Shows loading first: isLoading is set and drawn before the player fetch and search begin.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

class ReloadPlayersAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isLoading = true
        receiver.updateUiState()
        receiver.getAllPlayersAndValidate()
        receiver.searchPlayers(false)
    }
}
