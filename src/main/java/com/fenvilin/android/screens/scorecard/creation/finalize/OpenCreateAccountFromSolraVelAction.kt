/*
 * Sends ToCreateAccount on navigationEvents with the source fixed to MAP_MY_ROUND_SHEET instead of
 * taking one from the caller.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.scorecard.ui.ToCreateAccount

class OpenCreateAccountFromSolraVelAction(private val viewModel: FinalizeScorecardViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.navigationEvents.send(ToCreateAccount(MixpanelEventSource.MAP_MY_ROUND_SHEET))
    }
}
