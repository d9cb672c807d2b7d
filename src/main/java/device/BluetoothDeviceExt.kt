package device

import android.bluetooth.BluetoothDevice

/** Whether the bonded device is connected now; BluetoothDevice.isConnected is a hidden method, so it is read by reflection (false when it cannot be). */
fun BluetoothDevice.isDeviceConnected(): Boolean =
    try {
        javaClass.getMethod("isConnected").invoke(this) as Boolean
    } catch (e: ReflectiveOperationException) {
        false
    }
