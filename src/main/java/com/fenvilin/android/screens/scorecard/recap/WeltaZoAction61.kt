/*
 * Hides the queued dialog, then rebuilds the modal queue and screen state before moving on to the
 * next modal.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoAction61(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.isQueuedDialogVisible = false
        viewModel.updateModalQueue()
        viewModel.updateState()
        viewModel.showNextModal()
    }
}
