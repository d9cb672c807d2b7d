/*
 * Clears garminState, where SolraVelAction puts its SolraVel sheet state, then pushes a rebuilt
 * state.
 */
package com.fenvilin.android.screens.settings

import callbacks.ActionCallback

internal class ClearGarminStateAction(private val receiver: SettingsViewModel) : ActionCallback {
    override fun invoke() {
        receiver.garminState = null
        receiver.stateHolder.setValue(receiver.buildUiState())
    }
}
