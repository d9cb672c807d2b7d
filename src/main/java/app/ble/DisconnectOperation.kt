package app.ble

import android.bluetooth.BluetoothDevice

/**
 * When run, closes this device's GATT and removes it from connectedGatts.
 */
data class DisconnectOperation(
    override val device: BluetoothDevice
) : BluetoothDeviceHolder() {
    override fun toString(): String = "Disconnect(device=$device)"
}
