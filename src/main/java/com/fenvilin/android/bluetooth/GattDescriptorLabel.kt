/*
 * Builds the label for one GATT descriptor: its UUID, a colon, then READABLE and/or WRITABLE from
 * its permission bits, or EMPTY when neither is set.
 */
package com.fenvilin.android.bluetooth

import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattDescriptor.PERMISSION_READ
import android.bluetooth.BluetoothGattDescriptor.PERMISSION_WRITE

internal object GattDescriptorLabel : (BluetoothGattDescriptor) -> CharSequence {
    override fun invoke(element: BluetoothGattDescriptor): CharSequence {
        val uuid = element.uuid
        val propertyLabels = mutableListOf<String>()
        // Only the plain read and write permission bits are checked, and any other permission bit
        // adds no label.
        if (element.permissions and PERMISSION_READ != 0) {
            propertyLabels.add("READABLE")
        }
        if (element.permissions and PERMISSION_WRITE != 0) {
            propertyLabels.add("WRITABLE")
        }
        if (propertyLabels.isEmpty()) {
            propertyLabels.add("EMPTY")
        }
        val propertyDescription = propertyLabels.joinToString()
        return "$uuid: $propertyDescription"
    }
}
