/*
 * Forwards the hole index and final-review flag of a watch score update to the hole update
 * channel; unlike UpdateHoleAction, it leaves any pending hole update stored.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.android.data.wearables.WatchShowHoleMessage
import com.fenvilin.udiscwearlibrary.ScoreUpdate

class UpdateScoreAction(
    private val manager: WatchScorecardManagerImpl,
    private val scoreUpdate: ScoreUpdate,
) {
    suspend fun run() {
        manager.watchHoleUpdateChannel.send(
            WatchShowHoleMessage(
                index = scoreUpdate.holeIndex,
                showFinalReviewPage = scoreUpdate.showFinalReviewPage
            )
        )
    }
}
