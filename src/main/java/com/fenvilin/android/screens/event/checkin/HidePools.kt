/*
 * Hides the pools view by clearing showPools and refreshing the UI.
 */
package com.fenvilin.android.screens.event.checkin

internal class HidePools(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.showPools = false
        receiver.updateUiState()
    }
}
