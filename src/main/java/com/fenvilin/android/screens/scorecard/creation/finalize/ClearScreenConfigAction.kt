/*
 * Nulls the view model's screen config, then calls updateState so the screen reflects the cleared
 * config.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class ClearScreenConfigAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.screenConfig = null
        viewModel.updateState()
    }
}
