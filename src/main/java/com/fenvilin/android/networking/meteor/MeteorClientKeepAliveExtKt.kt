/*
 * Sends one DDP ping through the sync manager's meteorClient, then starts two coroutines on the
 * main dispatcher. It stores them as the manager's reconnectJob and subscriptionJob, one awaiting
 * the ping response and one running the ping loop.
 */
package com.fenvilin.android.networking.meteor

import com.fenvilin.android.data.scorecard.sync.LiveScorecardMessageDdpPing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scorecard.sync.ScorecardSyncManager
import timber.log.Timber
import app.compose.screens.AppUtils

fun sendPing(ddpClient: ScorecardSyncManager) {
    Timber.e("We're sending a ping!")
    val client = ddpClient.meteorClient
    val scope = ddpClient.scope
    client?.let {
        // Each ping takes the next value of this shared counter as its id, so ids increase.
        AppUtils.logLevel++
        val pingId = AppUtils.logLevel.toString()
        Timber.e("Sending ping with id $pingId")
        it.webSocket?.send(
            it.gson.toJson(LiveScorecardMessageDdpPing(pingId))
        )
    }
    // These launch even when there is no client, so no ping is sent in that case.
    ddpClient.reconnectJob = scope.launch(Dispatchers.Main) {
        awaitPingResponse(ddpClient)
    }
    ddpClient.subscriptionJob = scope.launch(Dispatchers.Main) {
        sendPingLoop(ddpClient)
    }
}
