/*
 * Clears the view model's banner state, then calls updateState so the screen drops the banner.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class ClearBannerAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.bannerState = null
        viewModel.updateState()
    }
}
