/*
 * Posts the ToRegistration event object to the settings view model's event bus.
 */
package com.fenvilin.android.screens.settings

import callbacks.ActionCallback
import settingsevents.ToRegistration

internal class ToRegistrationAction(private val receiver: SettingsViewModel) : ActionCallback {
    override fun invoke() {
        receiver.eventBus.send(ToRegistration)
    }
}
