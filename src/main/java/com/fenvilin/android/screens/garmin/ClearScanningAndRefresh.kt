/*
 * Clears viewModel.isScanning, then calls refreshState, which therefore sees the flag already
 * false.
 */
package com.fenvilin.android.screens.garmin

internal class ClearScanningAndRefresh(
    private val viewModel: GarminDevicesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isScanning = false
        viewModel.refreshState()
    }
}
