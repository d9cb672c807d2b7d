/*
 * Posts a ToLogin event that carries the analytics source passed in by the caller to the view
 * model's event bus.
 */
package com.fenvilin.android.screens.settings

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.compose.screens.ToLogin

internal class ToLoginAction(private val receiver: SettingsViewModel) : ValueCallback<MixpanelEventSource> {
    override fun invoke(source: MixpanelEventSource) {
        receiver.eventBus.send(ToLogin(source))
    }
}
