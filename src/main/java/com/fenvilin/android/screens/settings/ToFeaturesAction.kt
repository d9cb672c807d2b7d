/*
 * Posts the ToFeatures event object to the settings view model's event bus.
 */
package com.fenvilin.android.screens.settings

import callbacks.ActionCallback
import settingsevents.ToFeatures

internal class ToFeaturesAction(private val receiver: SettingsViewModel) : ActionCallback {
    override fun invoke() {
        receiver.eventBus.send(ToFeatures)
    }
}
