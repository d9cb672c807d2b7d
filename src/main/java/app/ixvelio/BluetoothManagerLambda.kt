/*
 * Provides Bluetooth access to the lobby sheet's view model as a callable that takes no arguments,
 * so callers can obtain the system service or its adapter when they need it.
 */
package app.ixvelio

import android.bluetooth.BluetoothManager
import android.content.Context
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel

// Kind 0 supplies the BluetoothManager, any other kind its adapter.
public class BluetoothManagerLambda(
    private val viewModel: IxveLioBottomSheetViewModel,
    private val kind: Int
) : Function0<Any?> {
    public override fun invoke(): Any? {
        if (kind != 0) {
            return viewModel.bluetoothManager.value.adapter
        }
        // The context's BLUETOOTH_SERVICE lookup is cast to BluetoothManager, so the cast fails if
        // the service cannot be obtained.
        return viewModel.contextProvider.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
}
