/*
 * Sets viewModel.isScanning, then calls refreshState, which therefore sees the flag already true.
 */
package com.fenvilin.android.screens.garmin

internal class SetScanningAndRefresh(
    private val viewModel: GarminDevicesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isScanning = true
        viewModel.refreshState()
    }
}
