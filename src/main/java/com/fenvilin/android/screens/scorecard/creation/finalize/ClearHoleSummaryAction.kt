/*
 * Clears the hole summary and republishes screen state, then ends loading by calling
 * setLoading(false) after that update.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class ClearHoleSummaryAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.holeSummary = null
        viewModel.updateState()
        viewModel.setLoading(false)
    }
}
