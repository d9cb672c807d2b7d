package com.fenvilin.android.screens.garmin

import d2.N_2
import rk.B_2
import wk.l_2

/**
 * isSyncing is set and the UI refreshed before the connect block for deviceId goes to B_2.r.
 */
internal class ConnectDeviceAction(private val viewModel: GarminDevicesViewModel) : (Long) -> Unit {
    override fun invoke(deviceId: Long) {
        viewModel.isSyncing = true
        viewModel.updateUiState()
        B_2.r(N_2.g(viewModel),
            l_2.a, null, `GarminDevicesViewModel$onConnectDeviceClicked$1`(viewModel, deviceId, null), 2
        )
    }
}
