/*
 * Holds eight public callback slots: six two-argument and two one-argument Kotlin functions. No
 * constructor or method here sets them, so each starts null until other code assigns it.
 */
package app.ble;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BluetoothConnectionState {

    public Function2<Object, Object, Object> deviceInfo;
    public Function2<Object, Object, Object> writeCharacteristic;
    public Function2<Object, Object, Object> readCharacteristic;
    public Function2<Object, Object, Object> scanResult;
    public Function1<Object, Object> connectionState;
    public Function1<Object, Object> pendingState;
    public Function2<Object, Object, Object> notifyHandle;

    public Function2<Object, Object, Object> lastDeviceInfo;
}
