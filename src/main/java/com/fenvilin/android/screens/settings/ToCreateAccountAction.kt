/*
 * Posts a ToCreateAccount event that carries the caller's analytics source to the settings view
 * model's event bus.
 */
package com.fenvilin.android.screens.settings

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.compose.screens.ToCreateAccount

internal class ToCreateAccountAction(private val receiver: SettingsViewModel) : ValueCallback<MixpanelEventSource> {
    override fun invoke(source: MixpanelEventSource) {
        receiver.eventBus.send(ToCreateAccount(source))
    }
}
