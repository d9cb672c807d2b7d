/*
 * Clears the queued sheet's state, then refreshes the modal queue and screen state and shows the
 * next modal.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoAction64(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.queuedSheetState = null
        viewModel.updateModalQueue()
        viewModel.updateState()
        viewModel.showNextModal()
    }
}
