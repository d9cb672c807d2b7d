/*
 * Builds a text label for a GATT characteristic: its UUID, a colon, then a comma-separated list of
 * the property flags it has set. When the characteristic has descriptors, each one follows on its
 * own line with a "|------" prefix and is formatted by GattDescriptorLabel. Because the object is
 * itself a function, it can be passed straight to joinToString as a transform.
 */
package com.fenvilin.android.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE

internal object GattCharacteristicLabel : (BluetoothGattCharacteristic) -> CharSequence {
    override fun invoke(element: BluetoothGattCharacteristic): CharSequence {
        val uuid = element.uuid
        val propertyLabels = mutableListOf<String>()
        // Labels follow the order of these checks, not bit order, so READ plus NOTIFY gives
        // "READABLE, NOTIFIABLE".
        if (element.properties and PROPERTY_READ != 0) {
            propertyLabels.add("READABLE")
        }
        if (element.properties and PROPERTY_WRITE != 0) {
            propertyLabels.add("WRITABLE")
        }
        if (element.properties and PROPERTY_WRITE_NO_RESPONSE != 0) {
            propertyLabels.add("WRITABLE WITHOUT RESPONSE")
        }
        if (element.properties and PROPERTY_INDICATE != 0) {
            propertyLabels.add("INDICATABLE")
        }
        if (element.properties and PROPERTY_NOTIFY != 0) {
            propertyLabels.add("NOTIFIABLE")
        }
        // With none of the five flags set, the label reads "uuid: EMPTY" instead of ending at the
        // colon.
        if (propertyLabels.isEmpty()) {
            propertyLabels.add("EMPTY")
        }
        val propertyDescription = propertyLabels.joinToString()
        val characteristicLine = "$uuid: $propertyDescription"
        // Descriptors are listed on their own indented lines below the characteristic.
        return if (element.descriptors.isNotEmpty()) {
            "$characteristicLine\n${element.descriptors.joinToString("\n|------", "|------", transform = GattDescriptorLabel)}"
        } else {
            characteristicLine
        }
    }
}
