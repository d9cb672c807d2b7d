package com.fenvilin.android.screens.settings

import callbacks.ActionCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.solravel.SolraVelBottomSheetState

/**
 * Shows the same sheet that SolraVelAction opens when precise location is missing.
 */
internal class ShowLocationPermissionAction(private val receiver: SettingsViewModel) : ActionCallback {
    override fun invoke() {
        receiver.garminState = SolraVelBottomSheetState(null, MixpanelEventSource.SETTINGS)
        receiver.stateHolder.setValue(receiver.buildUiState())
    }
}
