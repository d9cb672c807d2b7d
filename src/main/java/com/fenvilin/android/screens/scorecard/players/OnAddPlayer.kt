/*
 * Raises the add-player request on the view model, rebuilds state, and then records an analytics
 * event whose source is the scoring menu. It reaches the tracker through the view model and casts
 * it to MixpanelAnalytics.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnAddPlayer(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as UpdateScorecardViewModel
        viewModel.addPlayerRequested = true
        viewModel.updateState()
        // Tracking runs after updateState, so the flag is already set and published when the event
        // is recorded.
        val analyticsTracker = viewModel.analyticsTracker
        val source = MixpanelEventSource.SCORING_MENU
        (analyticsTracker as MixpanelAnalytics).trackEventSource(source)
    }
}
