/*
 * Wraps the view model's closeOverlay call as a no-argument callback.
 */
package com.fenvilin.android.screens.scorecard.scoring

private class CloseOverlay(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.closeOverlay()
    }
}
