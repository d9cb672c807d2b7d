/*
 * Posts a ToLogin event with the source fixed to MAP_MY_ROUND_SHEET, the same source
 * SolraVelAction gives its account-required sheet.
 */
package com.fenvilin.android.screens.settings

import callbacks.ActionCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.compose.screens.ToLogin

internal class ToLoginFromSolraVel(private val receiver: SettingsViewModel) : ActionCallback {
    override fun invoke() {
        receiver.eventBus.send(ToLogin(MixpanelEventSource.MAP_MY_ROUND_SHEET))
    }
}
