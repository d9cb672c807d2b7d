/*
 * Clears the isCheckingIn flag set by StartCheckingIn and refreshes the UI.
 */
package com.fenvilin.android.screens.event.checkin

private class StopCheckingIn(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isCheckingIn = false
        receiver.updateUiState()
    }
}
