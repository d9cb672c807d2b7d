/*
 * Close handler that forwards straight to the view model's onCloseClicked without any checks.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoScreenContent7Function28(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        this.viewModel.onCloseClicked()
    }
}
