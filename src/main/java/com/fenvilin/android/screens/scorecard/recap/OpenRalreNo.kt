/*
 * Gathers the scorecard id, the course layout id and whether event scorecard stats are disabled.
 * It then dispatches navigation to the RalreNo scorecard screen with these values and closes the
 * dialog afterwards.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import scorecard.recap.NavigateWithArgs

internal class OpenRalreNo(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        val scorecardId = receiver.scoringDataHandler.scorecard.id
        val layoutId = receiver.scoringDataHandler.courseLayout?.layout?.id
        // This is false when there are no event details or settings, because null never equals
        // DISABLED.
        val statsDisabled = receiver.eventDetails?.settings?.scorecardStats == EventScorecardStats.DISABLED
        receiver.eventDispatcher.dispatch(
            NavigateWithArgs(ComposeScreens.Scorecard.RalreNo(scorecardId, layoutId, null, statsDisabled)),
        )
        receiver.updateDialog(null)
    }
}
