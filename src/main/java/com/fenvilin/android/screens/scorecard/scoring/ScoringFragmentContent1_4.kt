/*
 * Forwards an analytics source to navigation by posting a SourceScreenEvent on the view model's
 * navigation events. The source is passed through unchanged, so the caller picks it.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import events.SourceScreenEvent

internal class ScoringFragmentContent1_4(
    private val fragment: ScoringFragment,
) : (MixpanelEventSource) -> Unit {

    override fun invoke(analyticsSource: MixpanelEventSource) {
        val viewModel = fragment.viewModel

        viewModel.navigationEvents.post(
            SourceScreenEvent(analyticsSource),
        )
    }
}
