/*
 * Waits thirty seconds, then calls sendPing, which resets the meteor client five seconds later.
 */
package com.fenvilin.android.networking.meteor

import kotlinx.coroutines.delay
import app.scorecard.sync.ScorecardSyncManager

internal suspend fun pingAfterDelay(meteorClient: ScorecardSyncManager) {
    val pingDelay = 30_000L
    delay(pingDelay)
    sendPing(meteorClient)
}
