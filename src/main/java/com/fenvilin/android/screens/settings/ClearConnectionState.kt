/*
 * Clears connectionState, where SolraVelAction puts its account-required sheet, then pushes a
 * rebuilt state.
 */
package com.fenvilin.android.screens.settings

import callbacks.ActionCallback

internal class ClearConnectionState(private val receiver: SettingsViewModel) : ActionCallback {
    override fun invoke() {
        receiver.connectionState = null
        receiver.stateHolder.setValue(receiver.buildUiState())
    }
}
