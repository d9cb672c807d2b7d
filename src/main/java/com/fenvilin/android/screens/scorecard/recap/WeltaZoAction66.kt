/*
 * Hides the sheet and republishes state, without advancing the modal queue.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoAction66(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.isSheetVisible = false
        viewModel.updateState()
    }
}
