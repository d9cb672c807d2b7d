/*
 * Delegates directly to submitScorecard on the view model, with no state change or dispatcher
 * switch.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class SubmitScorecardAction(private val viewModel: FinalizeScorecardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.submitScorecard()
    }
}
