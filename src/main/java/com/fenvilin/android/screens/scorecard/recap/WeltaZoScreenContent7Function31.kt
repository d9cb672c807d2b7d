/*
 * Clears the pending image capture request and calls updateState, and leaves any held share bitmap
 * as it is.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoScreenContent7Function31(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        this.viewModel.captureImageRequest = null
        this.viewModel.updateState()
    }
}
