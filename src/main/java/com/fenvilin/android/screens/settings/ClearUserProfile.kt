/*
 * Resets darkModeSelection on the settings view model to null and pushes a rebuilt UI state.
 */
package com.fenvilin.android.screens.settings

import callbacks.ActionCallback

internal class ClearUserProfile(private val receiver: SettingsViewModel) : ActionCallback {
    override fun invoke() {
        receiver.darkModeSelection = null
        receiver.stateHolder.setValue(receiver.buildUiState())
    }
}
