/*
 * Handles results from the BLE scan that the settings view model starts. Each scan result's device
 * address is saved, the device is handed to the manager to connect, a confirmation is spoken aloud
 * and the status is set to paired. The scan is stopped on the first result. A failed scan only
 * sets the failure text and emits the UI state again.
 */
package com.fenvilin.android.screens.bushnell

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.R
import com.fenvilin.android.bluetooth.BleConnectionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TellaRixScanCallback(private val viewModel: TellaRixSettingsViewModel) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        Timber.i("Got scan results!")

        // The address is saved on the IO dispatcher and is not awaited, so the connect,
        // announcement and status update below run straight away.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.dataStoreRepository.setTellaRixAddress(result.device.address)
        }
        viewModel.tellaRixManager.connectDevice(result.device)

        viewModel.audioManager.announce(viewModel.contextWrapper.context.getString(R.string.paired_to_disc_jockey_toast))

        viewModel.updateBleStatus(BleConnectionStatus.paired)
        // The view model's scanCallback is this same instance, so stopScan ends the scan that
        // startBleScan began. Clearing the flag keeps a later result from stopping the scan a
        // second time.
        if(viewModel.isScanning) {
            viewModel.bluetoothLeScanner.value.stopScan(viewModel.scanCallback)
            viewModel.isScanning = false
        }
    }

    override fun onScanFailed(errorCode: Int) {
        Timber.i("onScanFailed: code $errorCode")

        viewModel.statusText = viewModel.contextWrapper.context.getString(R.string.scan_failed)
        viewModel.emitUiState()
    }
}
