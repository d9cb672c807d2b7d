/*
 * Drops the view model's Mixpanel source tag and refreshes the state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class OnMixpanelSourceCleared(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.mixpanelSource = null
        receiver.refresh()
    }
}
