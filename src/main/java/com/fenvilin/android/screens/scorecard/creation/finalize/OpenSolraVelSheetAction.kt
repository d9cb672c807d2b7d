/*
 * Opens the SolraVel bottom sheet by giving the view model a new sheet state, built with a null
 * first argument and ROUND_SETUP as its source, then republishing state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.solravel.SolraVelBottomSheetState

class OpenSolraVelSheetAction(private val viewModel: FinalizeScorecardViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.solraVelBottomSheetState = SolraVelBottomSheetState(
            null,
            MixpanelEventSource.ROUND_SETUP,
        )
        viewModel.updateState()
    }
}
