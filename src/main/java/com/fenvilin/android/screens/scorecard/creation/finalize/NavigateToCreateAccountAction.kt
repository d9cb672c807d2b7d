/*
 * Sends a ToCreateAccount navigation event carrying the given analytics source through
 * navigationEvents; no screen state changes.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.scorecard.ui.ToCreateAccount

class NavigateToCreateAccountAction(private val viewModel: FinalizeScorecardViewModel) :
    (MixpanelEventSource) -> Unit {

    override fun invoke(source: MixpanelEventSource) {
        viewModel.navigationEvents.send(ToCreateAccount(source))
    }
}
