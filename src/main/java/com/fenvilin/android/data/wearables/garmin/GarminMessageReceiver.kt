/*
 * Receives messages from one Connect IQ device and app, logs them, then forwards the list with
 * that device and app to the manager.
 */
package com.fenvilin.android.data.wearables.garmin

import com.garmin.android.connectiq.IQApp
import com.garmin.android.connectiq.IQDevice
import timber.log.Timber

internal class GarminMessageReceiver(
    private val device: IQDevice,
    private val manager: GarminDeviceManagerImpl,
    private val app: IQApp?,
) {
    fun onMessagesReceived(
        messages: ArrayList<Any>?,
    ) {
        val deviceName = device.friendlyName.ifEmpty { "FRIENDLY NAME MISSING" }
        val deviceId = device.deviceIdentifier
        Timber.e("Garmin: message recieved from $deviceName, device ID == $deviceId: ${messages.toString()}")
        // A null message list throws NullPointerException here, after the log line has already
        // run.
        manager.handleReceivedMessage(
            message = messages!!,
            device = device,
            app = app
        )
    }
}
