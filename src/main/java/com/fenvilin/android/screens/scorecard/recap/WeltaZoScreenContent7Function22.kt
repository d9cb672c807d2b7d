/*
 * Passes a clicked analytics event source straight to the view model's onEventSourceClicked, with
 * no logic of its own.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

internal class WeltaZoScreenContent7Function22(private val viewModel: WeltaZoViewModel) : Function1<MixpanelEventSource, Unit> {
    public override operator fun invoke(eventSource: MixpanelEventSource) {
        this.viewModel.onEventSourceClicked(eventSource)
    }
}
