/*
 * Sets the view model's Mixpanel source to the round setup source, leaving the tag's first value
 * null, and refreshes.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import tracking.MixpanelSourceTag

internal class OnMixpanelSourceSet(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.mixpanelSource = MixpanelSourceTag(null, MixpanelEventSource.ROUND_SETUP)
        receiver.refresh()
    }
}
