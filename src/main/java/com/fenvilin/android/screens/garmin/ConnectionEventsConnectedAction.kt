/*
 * Sends GarminDevicesEmptyState.SECONDARY on the view model's connectionEvents each time it is
 * invoked, changing nothing else.
 */
package com.fenvilin.android.screens.garmin

import app.ui.screenlambdas.GarminDevicesEmptyState

internal class ConnectionEventsConnectedAction(private val viewModel: GarminDevicesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.connectionEvents.send(GarminDevicesEmptyState.SECONDARY)
    }
}
