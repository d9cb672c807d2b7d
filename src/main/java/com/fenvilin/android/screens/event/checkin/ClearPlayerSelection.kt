/*
 * Drops the selection that ChoosePlayerById shows for ordinal 3, then refreshes the UI.
 */
package com.fenvilin.android.screens.event.checkin

private class ClearPlayerSelection(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        // Hide the player selection
        receiver.playerSelection = null
        receiver.updateUiState()
    }
}
