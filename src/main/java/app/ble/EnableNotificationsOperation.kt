/*
 * Queued request to turn on notifications or indications for the characteristic with
 * characteristicUuid on bleDevice's open connection.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import java.util.UUID

data class EnableNotificationsOperation(
    private val bleDevice: BluetoothDevice,
    val characteristicUuid: UUID
) : BluetoothDeviceHolder() {
    override fun getDevice() = bleDevice

    override fun toString(): String = "EnableNotifications(device=$device, characteristicUuid=$characteristicUuid)"
}
