/*
 * Declares the Garmin wearable contract: flows reporting the paired device, other devices and
 * whether an update is available, plus calls for connecting, pairing, messaging the watch and
 * shutting down.
 */
package com.fenvilin.android.data.wearables.garmin

import com.garmin.android.connectiq.IQDevice
import com.fenvilin.android.data.wearables.sync.ScorecardMessageExt
import kotlinx.coroutines.flow.Flow

interface GarminDeviceManager {
    val pairedDeviceFlow: Flow<GarminDeviceManagerImpl.IQDeviceDataWrapper?>
    val otherDevicesFlow: Flow<List<IQDevice>>
    val updateAvailableFlow: Flow<Boolean>
    fun connect()
    suspend fun addDevicePairing(deviceId: Long)
    suspend fun removeDevicePairing()
    fun refreshPairedDeviceAppInfo()
    fun sendScorecard(message: ScorecardMessageExt)
    fun updateStatus(currentPage: Int)
    fun shutdown()

}
