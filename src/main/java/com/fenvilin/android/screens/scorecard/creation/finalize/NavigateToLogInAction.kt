/*
 * Sends a ToLogIn navigation event tagged with the caller's analytics source on navigationEvents,
 * without touching screen state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.scorecard.ui.ToLogIn

class NavigateToLogInAction(private val viewModel: FinalizeScorecardViewModel) :
    (MixpanelEventSource) -> Unit {

    override fun invoke(source: MixpanelEventSource) {
        viewModel.navigationEvents.send(ToLogIn(source))
    }
}
