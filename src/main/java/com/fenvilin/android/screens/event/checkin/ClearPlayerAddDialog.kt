/*
 * Closes the add-player dialog by nulling playerAddDialog and refreshing the UI.
 */
package com.fenvilin.android.screens.event.checkin

private class ClearPlayerAddDialog(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.playerAddDialog = null
        receiver.updateUiState()
    }
}
