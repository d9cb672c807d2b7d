/*
 * Closes the open dialog, such as the re-entry sheet, and refreshes the UI.
 */
package com.fenvilin.android.screens.event.checkin

private class ClearDialogState(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.dialogState = null
        receiver.updateUiState()
    }
}
