/*
 * Posts an event to the view model's events when the map-my-round sheet is dismissed, with the
 * sheet as the Mixpanel source.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import scorecardsetup.MapMyRoundSheetDismissedEvent

internal class OnMapMyRoundSheetDismissed(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        val event = MapMyRoundSheetDismissedEvent(MixpanelEventSource.MAP_MY_ROUND_SHEET)
        receiver.events.post(event)
    }
}
