package com.fenvilin.android.data.wearables.garmin

import com.garmin.android.connectiq.IQApp
import com.garmin.android.connectiq.IQDevice
import com.fenvilin.android.data.wearables.sync.ScorecardMessageExt

/**
 * Contract for the Connect IQ link; GarminMessageReceiver forwards incoming watch messages to the
 * implementation.
 */
interface GarminDeviceManager {
    val devices: uk.d_2<List<IQDevice>>
    val connectionState: uk.d_2<IQDevice.IQDeviceStatus?>
    fun connect()
    suspend fun connectDevice(deviceIdentigier: Long)
    suspend fun awaitReady()
    fun startListening()
    fun sendScorecard(message: ScorecardMessageExt)
    val messages: uk.d_2<Pair<IQApp, List<Any>>?>
    fun updateStatus(status: Int)
    fun shutdown()

}
