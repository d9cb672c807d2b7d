package fenvilin.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import app.account.edit.toHexString
import app.analytics.TellaRixButtonPress
import app.compose.screens.AppUtils
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.managers.dj.TellaRixManager.BushnellButtonPress
import com.fenvilin.android.managers.dj.TellaRixManagerImpl
import functions.TwoArgAction

class GattCharacteristicCallback(
    val manager: TellaRixManagerImpl,
    val mode: Int,
) : TwoArgAction {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The characteristic arrives as p2. p1 is ignored, and a null p2 throws.
        val characteristic = (p2 as BluetoothGattCharacteristic?)!!

        // Mode 0 removes the UUID from the notifying set, and modes other than 0 and 1 add it.
        when (mode) {
            0 -> manager.notifyingUuids.remove(characteristic.uuid)
            1 -> {
                AppUtils.trackEvent(manager.analytics as MixpanelAnalytics, TellaRixButtonPress)

                // Matches the hex form of the whole value. Any other value is still tracked as a
                // press but forwarded nowhere.
                when (toHexString(characteristic.value)) {
                    "0xFA 01 00 01 EF" -> manager.tellaRixHost?.onBushnellButtonPress(BushnellButtonPress.singlePress)
                    "0xFA 01 00 02 EF" -> manager.tellaRixHost?.onBushnellButtonPress(BushnellButtonPress.doublePress)
                    "0xFA 01 00 03 EF" -> manager.tellaRixHost?.onBushnellButtonPress(BushnellButtonPress.longPress)
                }
            }
            else -> manager.notifyingUuids.add(characteristic.uuid)
        }

        return Unit
    }
}
