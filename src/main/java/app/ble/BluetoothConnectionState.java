package app.ble;

import fenvilin.bluetooth.GattConnectionCallback;
import app.scorecard.ui.CallbackLambda;
import fenvilin.bluetooth.GattCharacteristicCallback;

/**
 * Mutable holder of GATT callbacks. Every field stays null until it is assigned.
 */
public final class BluetoothConnectionState {

    public CallbackLambda deviceInfo;
    public CallbackLambda writeCharacteristic;
    public GattCharacteristicCallback readCharacteristic;
    public GattConnectionCallback scanResult;
    public GattConnectionCallback connectionState;
    public GattCharacteristicCallback pendingState;
    public GattCharacteristicCallback notifyHandle;

    public GattConnectionCallback lastDeviceInfo;
}
