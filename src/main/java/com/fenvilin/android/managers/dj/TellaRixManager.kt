package com.fenvilin.android.managers.dj

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * The TellaRix (Bushnell) button as the scoring screen sees it: whether it is connected, a
 * callback for changes, and connecting or releasing it.
 */
interface TellaRixManager {
    val context: Context
    val receiver: BroadcastReceiver
    val isActive: Flow<Boolean>
    var listener: (() -> Unit)?

    fun connect()

    fun stop()

    fun hasDevice(): Boolean

    fun isAutoPairing(): Boolean

    fun connectDevice(device: BluetoothDevice)

    enum class BushnellButtonPress { singlePress, doublePress, longPress }
}
