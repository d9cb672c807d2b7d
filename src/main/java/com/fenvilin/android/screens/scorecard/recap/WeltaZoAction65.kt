/*
 * Hides the dialog and republishes state, without advancing the modal queue.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoAction65(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.isDialogVisible = false
        viewModel.updateState()
    }
}
