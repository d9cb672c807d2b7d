/*
 * Ends the players-loading state, then sets isSubmitting, pushing a UI update after each step.
 */
package com.fenvilin.android.screens.event.checkin

private class StartSubmitting(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isLoadingPlayers = false
        receiver.updateUiState()
        receiver.isSubmitting = true
        receiver.updateUiState()
    }
}
