/*
 * Bridges the paired-device flow into the view model; each emission is stored before the refresh,
 * so refreshState reads the new wrapper.
 */
package com.fenvilin.android.screens.garmin

import com.fenvilin.android.data.wearables.garmin.GarminDeviceManagerImpl.IQDeviceDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class DeviceDataCollector(
    val viewModel: GarminDevicesViewModel
) : FlowCollector<IQDeviceDataWrapper?> {
    override suspend fun emit(value: IQDeviceDataWrapper?) {
        viewModel.deviceDataWrapper = value
        // Re-check support for the installed app version before refreshing the screen
        value?.iqApp?.let { app ->
            viewModel.isAppSupported = !viewModel.parseConfigHandler.isGarminWatchUpdateAvailable(app.version())
        }
        // This also runs for a null emission, which brings back the no-watches state;
        // isAppSupported then keeps its previous value.
        viewModel.refreshState()
    }
}
