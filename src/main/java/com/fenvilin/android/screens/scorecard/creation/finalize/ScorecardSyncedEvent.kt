/*
 * Wraps the given source in a MapMyRoundSheetDismissedEvent and offers it to the view model's
 * events channel; trySend returns at once and its result is not checked.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import scorecardsetup.MapMyRoundSheetDismissedEvent

internal class ScorecardSyncedEvent(private val receiver: FinalizeScorecardViewModel) : (MixpanelEventSource) -> Unit {
    override fun invoke(source: MixpanelEventSource) {
        val event = MapMyRoundSheetDismissedEvent(source)
        receiver.events.trySend(event)
    }
}
