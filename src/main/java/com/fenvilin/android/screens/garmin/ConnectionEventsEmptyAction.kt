/*
 * Sends GarminDevicesEmptyState.PRIMARY on the view model's connectionEvents each time it is
 * invoked, changing nothing else.
 */
package com.fenvilin.android.screens.garmin

import app.ui.screenlambdas.GarminDevicesEmptyState

internal class ConnectionEventsEmptyAction(private val viewModel: GarminDevicesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.connectionEvents.send(GarminDevicesEmptyState.PRIMARY)
    }
}
