/*
 * Sets viewModel.isUpdating, then calls refreshState, which therefore sees the flag already true.
 */
package com.fenvilin.android.screens.garmin

internal class SetUpdatingAndRefresh(
    private val viewModel: GarminDevicesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isUpdating = true
        viewModel.refreshState()
    }
}
