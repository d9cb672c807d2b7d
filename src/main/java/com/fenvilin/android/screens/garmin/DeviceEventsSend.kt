/*
 * Sends the GarminDeviceEventType object itself on the view model's deviceEvents each time it is
 * invoked.
 */
package com.fenvilin.android.screens.garmin

import events.GarminDeviceEventType

internal class DeviceEventsSend(private val viewModel: GarminDevicesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.deviceEvents.send(GarminDeviceEventType)
    }
}
