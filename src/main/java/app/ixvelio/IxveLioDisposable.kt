/*
 * Runs when a lifecycle start/stop effect is stopped, undoing its start work according to kind.
 * For kind 0, it unregisters the Bluetooth receiver, puts back the saved Bluetooth name, and
 * clears the scanner's results, state and peripheral list. It also stops advertising. For any
 * other kind, it only makes the measurement screen's hint visible.
 */
package app.ixvelio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.ble.IxveLioScanner
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import timber.log.Timber

public class IxveLioDisposable(
    scope: LifecycleStartStopEffectScope,
    private val target: ViewModel,
    private val kind: Int
) {
    public fun dispose() {
        if (kind != 0) {
            (target as RenteFenViewModel).isHintVisible = true
            return
        }
        val vm = target as IxveLioBottomSheetViewModel
        // Pairs with the registerReceiver call in IxveLioEffectLambda's start branch.
        vm.contextProvider.context.unregisterReceiver(vm.userStateListener)
        // Restore the Bluetooth name that was replaced while the lobby was open.
        vm.bluetoothName?.let {
            // The saved name is cleared before it is applied, so a second dispose does not restore
            // it again.
            vm.bluetoothName = null
            vm.bluetoothAdapterLazy.value.setName(it)
        }
        val bleConnectionManager = vm.ixveLioBleConnectionManager as IxveLioScanner
        Timber.k("IxveLio Calling stop()")
        bleConnectionManager.stopScan(force = true)
        // The results, scan state and discovered peripherals are reset, so the next start begins
        // from an empty scan.
        bleConnectionManager.scanResultsFlow.value = emptyList()
        bleConnectionManager.scanStateFlow.value = null
        bleConnectionManager.discoveredPeripherals.clear()
        // Failures while stopping the advertiser are logged and swallowed, so cleanup still
        // finishes.
        try {
            bleConnectionManager.bleAdvertiser?.stop()
        } catch (e: IllegalArgumentException) {
            Timber.k(e.message)
        } catch (e: NullPointerException) {
            Timber.k(e.message)
        }
    }
}
