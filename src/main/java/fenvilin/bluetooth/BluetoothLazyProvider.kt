/*
 * Supplies one of three values for the manager, chosen by mode. Mode 0 returns the system
 * Bluetooth manager, mode 1 returns a flat list of the GATT characteristics, and any other mode
 * returns a newly built connection-state holder wired with callbacks.
 */
package fenvilin.bluetooth

import android.bluetooth.BluetoothManager
import app.ble.BleConnectionManager
import app.ble.BluetoothConnectionState
import com.fenvilin.android.managers.dj.TellaRixManagerImpl
import kotlin.Function0
import timber.log.Timber
import app.account.edit.toHexString
import android.bluetooth.BluetoothGattCharacteristic

class BluetoothLazyProvider(
    val manager: TellaRixManagerImpl,
    val mode: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> manager.context.getSystemService("bluetooth") as BluetoothManager
            // All characteristics of the services on the current device's GATT connection
            1 -> manager.device?.let { device ->
                BleConnectionManager.connectedGatts[device]?.services?.flatMap { service ->
                    service.characteristics ?: emptyList()
                }
            } ?: emptyList<BluetoothGattCharacteristic>()
            else -> {
                // A new holder is built on each call. Its two connection slots get
                // GattConnectionCallback in modes 0 and 1, and three slots get
                // GattCharacteristicCallback in modes 1, 2 and 0. The other three lambdas only
                // log, and they throw if their argument is not a characteristic or an Int.
                val state = BluetoothConnectionState()
                state.apply {
                    connectionState = GattConnectionCallback(manager, 0)
                    pendingState = GattConnectionCallback(manager, 1)
                    deviceInfo = { _: Any?, c: Any? -> Timber.w("Read from " + (c as BluetoothGattCharacteristic).uuid + ": " + toHexString(c.value)) }
                    lastDeviceInfo = { _: Any?, c: Any? -> Timber.w("Wrote to " + (c as BluetoothGattCharacteristic).uuid) }
                    notifyHandle = { _: Any?, mtu: Any? -> Timber.w("MTU updated to " + (mtu as Int)) }
                    scanResult = GattCharacteristicCallback(manager, 1)
                    readCharacteristic = GattCharacteristicCallback(manager, 2)
                    writeCharacteristic = GattCharacteristicCallback(manager, 0)
                }
                state
            }
        }
    }
}
