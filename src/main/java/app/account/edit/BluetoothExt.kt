/*
 * Hex text for byte arrays and property-bit checks on Bluetooth characteristics.
 */
package app.account.edit

import android.bluetooth.BluetoothGattCharacteristic

fun toHexString(bytes: ByteArray): String {
    // Only the first byte gets the prefix: bytes 1 and -1 give "0x01 FF".
    return bytes.joinToString(" ", prefix = "0x") { "%02X".format(it) }
}

fun BluetoothGattCharacteristic.hasProperty(property: Int): Boolean {
    return this.properties and property != 0
}
