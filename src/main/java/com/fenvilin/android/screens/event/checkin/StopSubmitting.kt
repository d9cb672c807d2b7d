/*
 * Clears the isSubmitting flag set by StartSubmitting and refreshes the UI.
 */
package com.fenvilin.android.screens.event.checkin

private class StopSubmitting(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isSubmitting = false
        receiver.updateUiState()
    }
}
