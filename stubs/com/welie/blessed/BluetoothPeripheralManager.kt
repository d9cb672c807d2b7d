// Stand-in for the BLESSED BLE library's peripheral manager (served by no registry this build
// reaches): runs this phone as a GATT server. Only the members the app calls: adding a service
// and closing the server.
package com.welie.blessed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context

@SuppressLint("MissingPermission")
class BluetoothPeripheralManager(
    context: Context,
    bluetoothManager: BluetoothManager,
    private val callback: BluetoothPeripheralManagerCallback,
) {
    private val gattServer: BluetoothGattServer? =
        bluetoothManager.openGattServer(context, object : BluetoothGattServerCallback() {})

    /** Adds the service to the GATT server; false when there is no server or adding fails. */
    fun add(service: BluetoothGattService): Boolean = gattServer?.addService(service) ?: false

    fun close() {
        gattServer?.close()
    }
}
