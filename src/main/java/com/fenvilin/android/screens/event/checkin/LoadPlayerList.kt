/*
 * Marks the player list as loaded, refreshes the UI, then starts a player search.
 */
package com.fenvilin.android.screens.event.checkin

private class LoadPlayerList(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isPlayerListLoaded = true
        receiver.updateUiState()
        MelleNoViewModel.searchPlayers(receiver)
    }
}
