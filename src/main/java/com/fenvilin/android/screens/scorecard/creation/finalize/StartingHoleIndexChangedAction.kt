/*
 * Stores the chosen starting hole index on the view model, then republishes screen state with
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class StartingHoleIndexChangedAction(private val viewModel: FinalizeScorecardViewModel) :
    (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.startingHoleIndex = index
        viewModel.updateState()
    }
}
