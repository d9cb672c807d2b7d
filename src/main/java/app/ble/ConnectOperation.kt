/*
 * Queued request to open a GATT connection to bleDevice with context. toString labels it in the
 * queue logs.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.content.Context

data class ConnectOperation(
    private val bleDevice: BluetoothDevice,
    val context: Context
) : BluetoothDeviceHolder() {
    override fun getDevice() = bleDevice

    override fun toString(): String = "Connect(device=$device, context=$context)"
}
