package com.fenvilin.android.screens.settings

import callbacks.ActionCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.compose.screens.ToCreateAccount

/**
 * The source is fixed to MAP_MY_ROUND_SHEET, matching the account-required sheet that
 * SolraVelAction builds.
 */
internal class ToCreateAccountFromSolraVel(private val receiver: SettingsViewModel) : ActionCallback {
    override fun invoke() {
        receiver.eventBus.send(ToCreateAccount(MixpanelEventSource.MAP_MY_ROUND_SHEET))
    }
}
