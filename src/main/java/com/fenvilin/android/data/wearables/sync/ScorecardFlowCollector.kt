/*
 * Receives each scorecard wrapper from the observed flow and stores it on the manager. It then
 * does one of three things: switches the listener on, stops observing, or sends the scorecard to
 * every connected watch platform.
 */
package com.fenvilin.android.data.wearables.sync

import android.content.Context
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.udiscwearlibrary.WearMessageType
import kotlinx.coroutines.flow.FlowCollector

class ScorecardFlowCollector(
    private val manager: WatchScorecardManagerImpl,
    private val context: Context,
) : FlowCollector<ScorecardDataWrapper?> {

    override suspend fun emit(value: ScorecardDataWrapper?) {
        manager.activeScorecardDataWrapper = value
        // While the listener is off, the value is stored and the listener is enabled, but nothing
        // is sent for that emission.
        if (!manager.isListenerEnabled) {
            manager.enableListener()
            return
        }

        // Without an active, unfinished scorecard there is nothing left to sync, so stop observing
        if (manager.activeScorecardDataWrapper == null || manager.activeScorecardDataWrapper?.scorecard?.isFinished ?: false) {
            manager.resetListener(context)
            manager.scorecardChangeFlowJob?.cancel()
            return
        }
        // Sent without the initial flag that ReconnectTizenAction sets, and built from the
        // manager's current display and scoring settings.
        manager.sendScorecardMessage(
            context,
            ScorecardMessageExt(
                manager.activeScorecardDataWrapper,
                context,
                manager.hideOverallScores,
                manager.orderPlayersByTeeOrder,
                manager.showHolesDistancesInFeet,
                manager.scoringType,
                manager.throwTrackingOption
            ),
            WearMessageType.PHONE_SCORECARD_MESSAGE,
            manager.connectedWatchPlatforms
        )
    }
}
