/*
 * Refresh callback: marks the load as a refresh, rebuilds state, then starts the reload.
 */
package com.fenvilin.android.screens.event.details

internal class RefreshAction(private val viewModel: EventDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isRefresh = true
        viewModel.updateState()
        viewModel.refresh()
    }
}
