/*
 * Handles two connection events for the manager, chosen by mode. Mode 0 sets the connecting flag
 * and records pairing on the current Parse installation. It then asks the connection manager to
 * enable notifications on one fixed characteristic when that is possible, and logs a pairing
 * analytics event. Any other mode clears the flag and reconnects when the given device has the
 * manager's current device address.
 */
package fenvilin.bluetooth

import android.bluetooth.BluetoothDevice
import app.account.edit.hasProperty
import app.analytics.PairTellaRix
import app.ble.BleConnectionManager
import app.ble.EnableNotificationsOperation
import com.parse.ParseInstallation
import com.fenvilin.android.managers.dj.TellaRixManagerImpl
import kotlin.Function1
import tracking.trackEvent
import timber.log.Timber
import java.util.Date
import java.util.UUID

class GattConnectionCallback(
    val manager: TellaRixManagerImpl,
    val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                manager.connecting = true

                val installation = ParseInstallation.getCurrentInstallation()
                if (installation != null) {
                    installation.put("tellaRixIsPaired", true)
                    installation.put("tellaRixUpdated", Date())
                    // saveEventually queues the save on the Parse client rather than waiting for
                    // it.
                    installation.saveEventually()
                }

                val device = manager.device
                if (device != null) {
                    // If no cached characteristic matches, nothing is enqueued or logged, but the
                    // pairing event is still tracked.
                    val characteristic = manager.characteristics.firstOrNull {
                        it.uuid == UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1")
                    }
                    if (characteristic != null) {
                        val connections = BleConnectionManager.connectedGatts
                        // 32: indicate, 16: notify
                        if (connections.containsKey(device) &&
                            (characteristic.hasProperty(32) || characteristic.hasProperty(16))
                        ) {
                            BleConnectionManager.enqueueOperation(EnableNotificationsOperation(device, characteristic.uuid))
                        } else if (!connections.containsKey(device)) {
                            Timber.w("Not connected to ${device.address}, cannot enable notifications")
                        } else if (!characteristic.hasProperty(32) && !characteristic.hasProperty(16)) {
                            Timber.w("Characteristic ${characteristic.uuid} doesn't support notifications/indications")
                        }
                    }
                }

                trackEvent(manager.analytics, PairTellaRix.INSTANCE)
            }
            else -> {
                // A null argument throws here.
                val device = (p1 as BluetoothDevice?)!!
                manager.connecting = false

                // Only the manager's current device, matched by address, is reconnected; events
                // for any other device just clear the flag.
                if (device.getAddress() == manager.device?.getAddress()) {
                    manager.device?.let { bleDevice: BluetoothDevice ->
                        BleConnectionManager.connect(
                            bleDevice,
                            manager.context
                        )
                    }
                }
            }
        }

        return Unit
    }
}
