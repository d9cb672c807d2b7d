/*
 * Resends the manager's current scorecard wrapper, together with its display and scoring settings,
 * to Tizen watches only, and marks that message as initial.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.udiscwearlibrary.WearMessageType
import timber.log.Timber

class ReconnectTizenAction(
    private val manager: WatchScorecardManagerImpl
) {

    suspend fun run() {
        Timber.i("Reconnecting to Tizen watch!")
        // ScorecardFlowCollector does not set the initial flag and sends its ordinary updates to
        // every connected platform instead.
        manager.sendScorecardMessage(
            manager.context,
            ScorecardMessageExt(
                manager.activeScorecardDataWrapper,
                manager.context,
                manager.hideOverallScores,
                manager.orderPlayersByTeeOrder,
                manager.showHolesDistancesInFeet,
                manager.scoringType,
                manager.throwTrackingOption
            ).also { it.isInitial = true },
            WearMessageType.PHONE_SCORECARD_MESSAGE,
            setOf(WatchScorecardManager.WatchPlatform.Tizen)
        )
    }
}
