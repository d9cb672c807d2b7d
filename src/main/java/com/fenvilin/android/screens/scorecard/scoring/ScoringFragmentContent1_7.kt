/*
 * Forwards an analytics source to navigation by posting a SourceInfoEvent on the view model's
 * navigation events. The source is passed through unchanged, so the caller picks it.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import events.SourceInfoEvent

internal class ScoringFragmentContent1_7(
    private val fragment: ScoringFragment,
) : (MixpanelEventSource) -> Unit {

    override fun invoke(analyticsSource: MixpanelEventSource) {
        val viewModel = fragment.viewModel

        viewModel.navigationEvents.post(
            SourceInfoEvent(analyticsSource),
        )
    }
}
