package com.fenvilin.android.screens.garmin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The watch is unpaired on IO without any flag being set or UI state refreshed first.
 */
internal class DisconnectClickedAction(private val viewModel: GarminDevicesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.garminDeviceManager.removeDevicePairing() }
    }
}
