/*
 * Sheet dismiss callback: clears the selected event index and asks the view model to rebuild
 * state.
 */
package com.fenvilin.android.screens.event.details

internal class ClearSelectedEventAction(private val viewModel: EventDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectedEventIndex = null
        viewModel.updateState()
    }
}
