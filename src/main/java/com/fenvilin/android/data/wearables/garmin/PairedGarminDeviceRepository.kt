/*
 * Stores, clears and reads one paired Garmin device; reading may yield null.
 */
package com.fenvilin.android.data.wearables.garmin

interface PairedGarminDeviceRepository {
    suspend fun setPairedDevice(device: PairedGarminDevice)
    suspend fun clearPairedDevice()
    suspend fun getPairedDevice(): PairedGarminDevice?
}
