/*
 * Handles BLE scan callbacks for two kinds of owner, chosen by mode. In mode 0 each result goes
 * straight to the owner to connect, and failures are only logged. In any other mode a failure
 * stops and restarts the owner's scan. Each result whose advertised name is not already listed is
 * parsed into a user, appended to the owner's shared list, and that list is republished on the
 * owner's flow.
 */
package fenvilin.bluetooth

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import app.ble.IxveLioScanner
import app.ble.IxveLioUserModel
import com.fenvilin.android.managers.dj.TellaRixManagerImpl
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUserState
import timber.log.Timber

/**
 * owner must be a TellaRixManagerImpl in mode 0 and a IxveLioScanner otherwise. A mismatched
 * owner throws at the cast.
 */
class BleScanCallback(
    val mode: Int,
    val owner: Any,
) : ScanCallback() {

    override fun onScanFailed(errorCode: Int) {
        when (mode) {
            0 -> Timber.w("onScanFailed: code $errorCode")
            else -> {
                val log = Timber.Forest
                log.w("# IxveLio onScanFailed: code $errorCode, we'll try to restart the scan.")

                val scanner = owner as IxveLioScanner
                log.d("### RESTARTING BLE SCAN")
                scanner.stopScan(false)

                scanner.startScan()
            }
        }
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        when (mode) {
            0 -> (owner as TellaRixManagerImpl).connectDevice(result.getDevice())
            else -> {
                Timber.d("# Scan result: ${result.getDevice().getAddress()}")

                val scanner = owner as IxveLioScanner
                val users = scanner.discoveredPeripherals
                val name = result.getDevice().getName()
                // The first character of the advertised name encodes the user's state, the rest is the user's name
                val alreadyListed = !name.isNullOrEmpty() && users.indexOfFirst { it.username == name.substring(1) } != -1

                if (!alreadyListed) {
                    val deviceName = result.getDevice().getName()
                    // Devices with a null or empty name never reach the list, and nothing is
                    // logged for them.
                    if (!deviceName.isNullOrEmpty()) {
                        // e.g. "0Sam" becomes user "Sam" with FIND_FRIENDS; any other first
                        // character gives CREATING_SCORECARD.
                        val state = if (deviceName.first() == '0') {
                            IxveLioUserState.FIND_FRIENDS
                        } else {
                            IxveLioUserState.CREATING_SCORECARD
                        }
                        val user = IxveLioUserModel(deviceName.substring(1), state)
                        users.add(user)
                        // toList emits a new list, so later additions to the mutable list do not
                        // alter the value already emitted.
                        scanner.discoveredPeripheralsFlow.value = users.toList()
                    }
                } else {
                    Timber.w(
                        "# Scan result is already in the list: ${result.getDevice().getName()} | ${result.getDevice().getAddress()}"
                    )
                }
            }
        }
    }
}
