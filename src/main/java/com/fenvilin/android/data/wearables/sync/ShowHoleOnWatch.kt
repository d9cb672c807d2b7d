/*
 * Turns a score update from the watch into a show-hole message for the same hole index, then
 * queues it on the manager's hole update channel.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.android.data.wearables.WatchShowHoleMessage
import com.fenvilin.udiscwearlibrary.ScoreUpdate

internal suspend fun WatchScorecardManagerImpl.showHoleOnWatch(scoreUpdate: ScoreUpdate) {
    val message = WatchShowHoleMessage(
        holeIndex = scoreUpdate.holeIndex,
        requestSync = false
    )
    watchHoleUpdateChannel.send(message)
}
