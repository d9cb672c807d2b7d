/*
 * Closes the SolraVel bottom sheet by nulling its state on the view model, then republishing
 * screen state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class ClearSolraVelSheetAction(private val viewModel: FinalizeScorecardViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.solraVelBottomSheetState = null
        viewModel.updateState()
    }
}
