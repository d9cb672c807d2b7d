/*
 * Clears viewModel.isUpdating, then calls refreshState, which therefore sees the flag already
 * false.
 */
package com.fenvilin.android.screens.garmin

internal class ClearUpdatingAndRefresh(
    private val viewModel: GarminDevicesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isUpdating = false
        viewModel.refreshState()
    }
}
