/*
 * Binds a view model and a fixed index into a no-argument function that fetches a Bluetooth object
 * on each call, returned as Any? for the caller to cast.
 */
package tellarix

import android.bluetooth.BluetoothManager
import android.content.Context
import com.fenvilin.android.screens.bushnell.TellaRixSettingsViewModel

class BluetoothAdapterProvider(
    private val viewModel: TellaRixSettingsViewModel,
    private val index: Int,
)  : () -> Any? {

    // 0: the adapter, 1: its LE scanner, else: the system BluetoothManager
    override fun invoke(): Any? {
        return when(index){
            0 -> viewModel.bluetoothManager.adapter
            // Requires bluetoothAdapter.value to be non-null, otherwise !! throws.
            1 -> viewModel.bluetoothAdapter.value!!.bluetoothLeScanner
            else ->   viewModel.contextWrapper.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        }
    }
}
