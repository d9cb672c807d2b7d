/*
 * Waits ten seconds, then tears down the client, builds a new HTTP client and reconnects.
 */
package com.fenvilin.android.networking.meteor

import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun DdpClient.retryConnection() {
    val retrySleep = 10_000L
    // attempt to reconnect after sleep
    delay(retrySleep)
    Timber.w("Connecting not working.")
    // Disconnecting first clears the old connection before the new client is created.
    disconnect()
    createHttpClient()
    connect()
}
