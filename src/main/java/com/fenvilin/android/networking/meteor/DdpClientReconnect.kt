/*
 * Waits the given number of milliseconds, then resets and reconnects the client unless it is
 * already connecting and connected.
 */
package com.fenvilin.android.networking.meteor

import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun DdpClient.reconnectAfter(millis: Long) {
    Timber.e("Will reconnect after sleeping for interval ${millis}")
    delay(millis)
    Timber.w("Reconnect event firing for interval ${millis}")
    // The reset is skipped only when both flags are true, so connected with connecting false still
    // reconnects.
    if (!connecting || !connected) {
        disconnect()
        createHttpClient()
        connect()
    }
}
