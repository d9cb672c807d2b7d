/*
 * Wraps the given source in a MapMyRoundSheetShownEvent and offers it to the view model's events
 * channel; trySend returns at once and its result is not checked.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import scorecardsetup.MapMyRoundSheetShownEvent

internal class ScorecardCreatedEvent(private val receiver: FinalizeScorecardViewModel) : (MixpanelEventSource) -> Unit {
    override fun invoke(source: MixpanelEventSource) {
        val event = MapMyRoundSheetShownEvent(source)
        receiver.events.trySend(event)
    }
}
