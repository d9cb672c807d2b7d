/*
 * Abstract base whose subclasses supply a BluetoothDevice through getDevice.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

public abstract class BluetoothDeviceHolder {

    public abstract BluetoothDevice getDevice();
}
