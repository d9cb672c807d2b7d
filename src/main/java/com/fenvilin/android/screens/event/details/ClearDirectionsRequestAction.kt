/*
 * Dismiss callback for the directions yes/no dialog: it ignores the key, clears the stored request
 * key and rebuilds state.
 */
package com.fenvilin.android.screens.event.details

internal class ClearDirectionsRequestAction(private val viewModel: EventDetailsViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.selectedDirectionsRequestKey = null
        viewModel.updateState()
    }
}
