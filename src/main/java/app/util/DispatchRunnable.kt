/*
 * Runs one of several deferred actions, chosen by kind, each casting target and payload to the
 * types that branch expects. Kind 0 retries a swipe callback by reposting itself until animations
 * settle, kind 1 hands an Intent to a receiver, kind 2 reports an added GATT service, and kind 3
 * settles a pending write and answers the device. The secondary constructors fix kind to 1, 2 or
 * 3, so kind 0 and the bottom-sheet branch are reached only through the primary constructor.
 */
package app.util

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ble.BleDeviceEntry
import app.ble.GattServerHolder
import app.intent.IntentReceiver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welie.blessed.GattStatus
import timber.log.Timber

class DispatchRunnable(val argument: Int, val kind: Int, val target: Any, val payload: Any) : Runnable {
    /**
     * Swaps the order so the Intent lands in target and the receiver in payload, matching the
     * casts in branch 1.
     */
    constructor(argument: Int, payload: Intent, target: IntentReceiver) : this(argument, 1, payload, target)
    constructor(target: GattServerHolder, argument: Int, payload: BluetoothGattService) : this(argument, 2, target, payload)
    constructor(target: GattServerHolder, entry: BleDeviceEntry, payload: BluetoothDevice, argument: Int) : this(argument, 3, target, payload)

    override fun run() {
        when (kind) {
            0 -> {
                val animation = payload as RecoverAnimation
                val child = animation.viewHolder
                val owner = target as BadgeCountState
                val rv = owner.recyclerView
                // If the RecyclerView is gone, rv.t is false, the animation was overridden or the
                // holder has no adapter position (-1), nothing runs and the runnable is not
                // reposted.
                if (rv != null && rv.t && !animation.overridden && child.getAbsoluteAdapterPosition() != -1) {
                    val animator: RecyclerView.ItemAnimator? = rv.getItemAnimator()
                    // swipe only once no animator or recover animation is still running
                    if ((animator == null || !animator.f()) && owner.recoverAnimations.all { it.ended }) {
                        owner.callback.onSwiped(child, argument)
                    } else {
                        // Reposting this same runnable repeats the whole check on a later pass of
                        // the message loop, so onSwiped is delayed rather than dropped.
                        rv.post(this)
                    }
                }
            }

            1 -> {
                val receiver = payload as IntentReceiver
                val intent = target as Intent
                receiver.receive(argument, intent)
            }

            2 -> {
                val callbacks = (target as GattServerHolder).manager.callback
                // With no GattStatus whose b equals argument, onServiceAdded is skipped, though
                // the log line still runs.
                val newState: GattStatus? = GattStatus.values().find { it.b == argument }
                val service = payload as BluetoothGattService

                Timber.k("@@@@@ IxveLio BLE Peripheral: Service Added")
                if (newState != null) callbacks.onServiceAdded(newState, service)
            }

            3 -> {
                val holder = target as GattServerHolder
                // Characteristic writes take precedence; descriptor writes are looked at only when
                // no characteristic write is pending.
                if (holder.manager.pendingCharacteristicWrites.isNotEmpty()) {

                    // Only the first key is used, and clear() then empties the whole map, so any
                    // other queued entry goes with it.
                    val characteristic = holder.manager.pendingCharacteristicWrites.keys.iterator().next()
                    if (characteristic != null) {
                        val callbacks = holder.manager.callback
                        val oldValue = holder.manager.pendingCharacteristicWrites.get(characteristic)
                        val newValue = holder.manager.pendingCharacteristicWrites.get(characteristic)
                        if (Build.VERSION.SDK_INT < 33) characteristic.value = newValue
                        holder.manager.pendingCharacteristicWrites.clear()
                    }
                } else if (holder.manager.pendingDescriptorWrites.isNotEmpty()) {
                    val descriptor = holder.manager.pendingDescriptorWrites.keys.iterator().next()
                    if (descriptor != null) {
                        val callbacks = holder.manager.callback
                        val oldValue = holder.manager.pendingDescriptorWrites.get(descriptor)
                        val newValue = holder.manager.pendingDescriptorWrites.get(descriptor)
                        if (Build.VERSION.SDK_INT < 33) descriptor.value = newValue
                        holder.manager.pendingDescriptorWrites.clear()
                    }
                }
                // Runs whether or not a pending write was found, sending argument as the request
                // id with status 0, offset 0 and no value.
                holder.manager.gattServer.sendResponse(payload as BluetoothDevice, argument, 0, 0, null)
            }

            else -> {
                // Any kind outside 0 to 3 treats target as a BottomSheetBehavior and payload as
                // its view, passing argument and false to C.
                val payload = payload as View
                (target as BottomSheetBehavior<View>).C(payload, argument, false)
            }
        }
    }
}
