/*
 * Reacts to a GATT characteristic event for the manager, chosen by mode. Mode 0 removes the
 * characteristic's UUID from the manager's notifying set; mode 1 logs an analytics button press
 * and maps the value to a press kind for the host; any other mode adds the UUID to the set.
 */
package fenvilin.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import app.account.edit.toHexString
import app.analytics.TellaRixButtonPress
import com.fenvilin.android.managers.dj.TellaRixManager.BushnellButtonPress
import com.fenvilin.android.managers.dj.TellaRixManagerImpl
import kotlin.Function2
import tracking.trackEvent

class GattCharacteristicCallback(
    val manager: TellaRixManagerImpl,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // A null second argument throws here; the first argument is never used.
        val characteristic = (p2 as BluetoothGattCharacteristic?)!!

        when (mode) {
            0 -> manager.notifyingUuids.remove(characteristic.uuid)
            1 -> {
                trackEvent(manager.analytics, TellaRixButtonPress.INSTANCE)

                // The analytics event fires before matching, so unmatched values are still
                // counted. An unmatched value, or a null host, leads to no press callback.
                when (toHexString(characteristic.value)) {
                    "0xFA 01 00 01 EF" -> manager.host?.onBushnellButtonPress(BushnellButtonPress.singlePress)
                    "0xFA 01 00 02 EF" -> manager.host?.onBushnellButtonPress(BushnellButtonPress.doublePress)
                    "0xFA 01 00 03 EF" -> manager.host?.onBushnellButtonPress(BushnellButtonPress.longPress)
                }
            }
            else -> manager.notifyingUuids.add(characteristic.uuid)
        }

        return Unit
    }
}
