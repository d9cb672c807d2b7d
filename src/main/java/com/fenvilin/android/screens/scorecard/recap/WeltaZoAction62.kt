/*
 * Clears the queued dialog's state, then refreshes the modal queue and screen state and advances
 * to the next modal.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoAction62(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.queuedDialogState = null
        viewModel.updateModalQueue()
        viewModel.updateState()
        // Runs last, after the queue and state have been refreshed.
        viewModel.showNextModal()
    }
}
