/*
 * Ends the players-loading state, then sets isCheckingIn, pushing a UI update after each step.
 */
package com.fenvilin.android.screens.event.checkin

private class StartCheckingIn(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isLoadingPlayers = false
        receiver.updateUiState()
        receiver.isCheckingIn = true
        receiver.updateUiState()
    }
}
