/*
 * Clears the players-loading flag set when the page opens and refreshes the UI.
 */
package com.fenvilin.android.screens.event.checkin

private class StopLoadingPlayers(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isLoadingPlayers = false
        receiver.updateUiState()
    }
}
