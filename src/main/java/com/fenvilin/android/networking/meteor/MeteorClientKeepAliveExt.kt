/*
 * keepConnectionAlive waits 30 seconds and then calls sendPing, which waits five more seconds and
 * always resets the manager's meteor client.
 */
package com.fenvilin.android.networking.meteor

import kotlinx.coroutines.delay
import app.scorecard.sync.ScorecardSyncManager
import timber.log.Timber

internal suspend fun sendPing(meteorClient: ScorecardSyncManager) {
    val pingTimeout = 5_000L
    // Nothing here checks for a pong, so the reset below runs whenever this delay completes.
    delay(pingTimeout) // wait for received pong
    Timber.e("We did not get a pong back. Need to reconnect")
    // Does nothing when the manager holds no meteor client.
    meteorClient.meteorClient?.run {
        disconnect()
        createHttpClient()
        connect()
    }
}

internal suspend fun keepConnectionAlive(meteorClient: ScorecardSyncManager) {
    val pingDelay = 30_000L
    delay(pingDelay) // wait for next ping interval
    sendPing(meteorClient)
}
