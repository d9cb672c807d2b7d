/*
 * Serves as the callback for the lobby sheet in one of two roles. As the lifecycle start effect,
 * it listens for Bluetooth adapter state and local name changes, starts scanning, and returns a
 * kind 0 IxveLioDisposable that undoes both when stopped. As an activity result handler, it only
 * resumes scanning when the result is OK.
 */
package app.ixvelio

import android.content.IntentFilter
import androidx.activity.result.ActivityResult
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel

// Kind 0 handles an activity result; any other kind is the lifecycle start effect.
public class IxveLioEffectLambda(
    private val viewModel: IxveLioBottomSheetViewModel,
    private val kind: Int
) : Function1<Any, Any> {
    public override fun invoke(input: Any): Any {
        if (kind != 0) {
            val scope = input as LifecycleStartStopEffectScope
            val bluetoothStateReceiverFilter = IntentFilter().apply {
                addAction("android.bluetooth.adapter.action.STATE_CHANGED")
                addAction("android.bluetooth.adapter.action.LOCAL_NAME_CHANGED")
            }
            viewModel.contextProvider.context.registerReceiver(viewModel.userStateListener, bluetoothStateReceiverFilter)
            viewModel.startScanning()
            // The returned object is what the lifecycle scope calls on stop; its kind 0 branch
            // unregisters this same receiver.
            return IxveLioDisposable(scope, viewModel, 0)
        }
        val result = input as ActivityResult
        // -1 is Activity.RESULT_OK; for any other result code, scanning is not started.
        if (result.resultCode == -1) {
            viewModel.startScanning()
        }
        return Unit
    }
}
