/*
 * Forwards a hole change from the watch, with its index and final-review flag, to the manager's
 * hole update channel, then clears the stored pending hole update.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.android.data.wearables.WatchShowHoleMessage
import com.fenvilin.udiscwearlibrary.HoleUpdate

class UpdateHoleAction(
    private val manager: WatchScorecardManagerImpl,
    private val holeUpdate: HoleUpdate,
) {
    suspend fun run() {
        manager.watchHoleUpdateChannel.send(
            WatchShowHoleMessage(
                index = holeUpdate.holeIndex,
                showFinalReviewPage = holeUpdate.showFinalReviewPage
            )
        )
        manager.dataStoreRepository.clearPendingHoleUpdate()
    }
}
