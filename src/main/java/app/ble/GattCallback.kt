/*
 * Turns GATT events for every device into changes to BleConnectionManager's shared state and calls
 * to listeners. On a connect it records the gatt in connectedGatts and asks for service discovery.
 * A pending ConnectOperation is finished only after discovery or a disconnect, so the operation
 * lasts until the device's services are known. In the same way, a descriptor write finishes a
 * pending EnableNotificationsOperation. Read, write, MTU and change events are only forwarded to
 * each live listener's matching callback.
 */
package app.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import timber.log.Timber

/**
 * The one GATT callback of [BleConnectionManager]: keeps connectedGatts, hands each event to the
 * registered listeners' callbacks and finishes the connect and descriptor-write operations, which
 * doNextOperation leaves running.
 */
@SuppressLint("MissingPermission")
class GattCallback : BluetoothGattCallback() {

    /**
     * References whose get() returns null are dropped, so each event reaches only listeners still
     * held.
     */
    private fun listeners() = BleConnectionManager.listeners.mapNotNull { it.get() }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        val device = gatt.device
        // Anything other than a successful connect, including a failed connect attempt, takes the
        // disconnect path.
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            Timber.w("Connected to ${device.address}")
            BleConnectionManager.connectedGatts[device] = gatt
            // The connect operation finishes once the services are known.
            gatt.discoverServices()
        } else {
            Timber.w("Disconnected from ${device.address} (status $status)")
            // close releases this client, and the map entry is removed so connectedGatts keeps
            // only open connections.
            gatt.close()
            BleConnectionManager.connectedGatts.remove(device)
            listeners().forEach { it.pendingState?.invoke(device) }
            // A failed or lost connection also ends a pending ConnectOperation, so it does not
            // wait for a discovery callback.
            if (BleConnectionManager.currentOperation is ConnectOperation) {
                BleConnectionManager.finishOperation()
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        // Listeners hear of the connection only when discovery succeeds, but a ConnectOperation
        // finishes either way.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            listeners().forEach { it.connectionState?.invoke(gatt.device) }
        }
        if (BleConnectionManager.currentOperation is ConnectOperation) {
            BleConnectionManager.finishOperation()
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        listeners().forEach { it.deviceInfo?.invoke(gatt, characteristic) }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        listeners().forEach { it.lastDeviceInfo?.invoke(gatt, characteristic) }
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        listeners().forEach { it.notifyHandle?.invoke(gatt, mtu) }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        listeners().forEach { it.scanResult?.invoke(gatt, characteristic) }
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        val characteristic = descriptor.characteristic
        // Written by EnableNotificationsOperation: a disable value removes the characteristic
        // from the notifying ones, any other value adds it.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // A null descriptor value compares as not disabled, so it takes the enable branch.
            val disabled = descriptor.value?.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE) == true
            listeners().forEach {
                if (disabled) it.writeCharacteristic?.invoke(gatt, characteristic)
                else it.readCharacteristic?.invoke(gatt, characteristic)
            }
        }
        // The operation finishes even when the write failed, so a failed write does not hold it
        // open.
        if (BleConnectionManager.currentOperation is EnableNotificationsOperation) {
            BleConnectionManager.finishOperation()
        }
    }
}
