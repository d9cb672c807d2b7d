/*
 * Queued request to close and forget the open GATT connection to bleDevice.
 */
package app.ble

import android.bluetooth.BluetoothDevice

data class DisconnectOperation(
    private val bleDevice: BluetoothDevice
) : BluetoothDeviceHolder() {
    override fun getDevice() = bleDevice

    override fun toString(): String = "Disconnect(device=$device)"
}
