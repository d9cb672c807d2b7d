package com.fenvilin.android.screens.garmin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * isSyncing is set and the UI refreshed before the watch with deviceId is paired on IO.
 */
internal class ConnectDeviceAction(private val viewModel: GarminDevicesViewModel) : (Long) -> Unit {
    override fun invoke(deviceId: Long) {
        viewModel.isSyncing = true
        viewModel.updateUiState()
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.garminDeviceManager.addDevicePairing(deviceId) }
    }
}
