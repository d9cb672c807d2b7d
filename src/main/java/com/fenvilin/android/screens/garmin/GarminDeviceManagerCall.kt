/*
 * Calls refreshPairedDeviceAppInfo on the view model's garminDeviceManager directly, on the
 * invoking thread.
 */
package com.fenvilin.android.screens.garmin

internal class GarminDeviceManagerCall(private val viewModel: GarminDevicesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.garminDeviceManager.refreshPairedDeviceAppInfo()
    }
}
