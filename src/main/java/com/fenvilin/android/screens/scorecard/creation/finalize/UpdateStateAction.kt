/*
 * Exposes updateState as a no-argument callback, so the screen can trigger a republish.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class UpdateStateAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.updateState()
    }
}
