/*
 * Closes the current dialog by clearing its state; the modal queue is not touched.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoAction63(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.dialogState = null
        viewModel.updateState()
    }
}
