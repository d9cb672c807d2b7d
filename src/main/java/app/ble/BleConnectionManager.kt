/*
 * Serializes GATT work: connect, disconnect and notification-enable requests become operation
 * objects in a FIFO queue, and only one runs at a time. enqueueOperation adds a request and starts
 * it when idle. doNextOperation polls the head, records it as currentOperation and issues the GATT
 * call. finishOperation clears currentOperation and starts the next one. Paths that wait on the
 * stack (connecting, writing the descriptor) leave currentOperation set, so the queue stays
 * blocked until finishOperation is called.
 */
package app.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import app.account.edit.hasProperty
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import timber.log.Timber

@SuppressLint("MissingPermission")
object BleConnectionManager {
    /**
     * Open GATT per device. connect() skips devices already here. A queued non-connect operation
     * for a missing device finishes at once and does nothing.
     */
    val connectedGatts: ConcurrentHashMap<BluetoothDevice, BluetoothGatt> = ConcurrentHashMap()
    /**
     * Held weakly so this singleton does not keep listeners alive. Cleared references are skipped
     * when notifying, but they stay in the set.
     */
    var listeners: MutableSet<WeakReference<BluetoothConnectionState>> = mutableSetOf()
    val operationQueue = ConcurrentLinkedQueue<BluetoothDeviceHolder>()
    /**
     * The operation in flight. While it is non-null, doNextOperation returns early, so every
     * started operation needs a matching finishOperation or the queue stalls.
     */
    var currentOperation: BluetoothDeviceHolder? = null

    val gattCallback = GattCallback()

    init {
        Timber.e("BleCentralConnectionManager initialized!")
    }

    fun connect(device: BluetoothDevice, context: Context) {
        if (connectedGatts.containsKey(device)) {
            Timber.w("Already connected to ${device.address}!")
            return
        }

        Timber.e("Attempting to connect to ${device.address}")
        enqueueOperation(ConnectOperation(device, context.applicationContext))
    }

    /**
     * Synchronized on this object, together with enqueueOperation and finishOperation. The lock is
     * reentrant, so their nested calls into this method do not deadlock.
     */
    @Synchronized
    internal fun doNextOperation() {
        if (currentOperation != null) {
            Timber.w("doNextOperation() called when an operation is pending! Aborting.")
            return
        }

        val operation = operationQueue.poll()
        if (operation == null) {
            Timber.i("Operation queue is empty")
            return
        }

        currentOperation = operation

        when (operation) {
            is ConnectOperation -> {
                Timber.w("Connecting to ${operation.device.address}")
                // autoConnect is true, so the stack connects whenever the device becomes
                // available. The operation stays current until finishOperation is called.
                operation.device.connectGatt(operation.context, true, gattCallback, BluetoothDevice.TRANSPORT_LE)
            }
            else -> {
                val device = operation.device
                val gatt = connectedGatts[device]
                if (gatt == null) {
                    Timber.w("Not connected to ${operation.device.address}! Aborting $operation operation.")
                    finishOperation()
                    return
                }

                when (operation) {
                    is DisconnectOperation -> {
                        Timber.w("Disconnecting from ${operation.device.address}")
                        // The handle is closed and removed before listeners are notified, so a
                        // listener that checks connectedGatts already sees the device as gone.
                        gatt.close()
                        connectedGatts.remove(operation.device)

                        listeners.forEach { listenerRef ->
                            listenerRef.get()?.pendingState?.invoke(operation.device)
                        }

                        finishOperation()
                    }
                    is EnableNotificationsOperation -> {
                        // Check for the specified characteristic within all services
                        var characteristic: BluetoothGattCharacteristic? = null

                        // Only the first match counts: once characteristic is set, later services
                        // are visited but not searched, so a UUID present in two services resolves
                        // to the earlier one.
                        for (service in gatt.services.orEmpty()) {
                            if (characteristic == null) {
                                characteristic = service.characteristics?.find { trialChild ->
                                    trialChild.uuid == operation.characteristicUuid
                                }
                            }
                        }

                        if (characteristic != null) {
                            // Enable notifications on that characteristic
                            val payload = when {
                                // INDICATE is checked first, so a characteristic that offers both
                                // indications and notifications gets ENABLE_INDICATION_VALUE.
                                characteristic.hasProperty(BluetoothGattCharacteristic.PROPERTY_INDICATE) -> {
                                    BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                                }

                                characteristic.hasProperty(BluetoothGattCharacteristic.PROPERTY_NOTIFY) -> {
                                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                }

                                else -> {
                                    Timber.w("${characteristic.uuid} doesn't support notifications/indications")
                                    finishOperation()
                                    return
                                }
                            }
                            // If this descriptor is missing or setCharacteristicNotification
                            // fails, the operation ends here. Otherwise it stays current while the
                            // descriptor write is pending.
                            characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"))?.let { cccDescriptor ->
                                if (gatt.setCharacteristicNotification(characteristic, true)) {
                                    cccDescriptor.value = payload
                                    gatt.writeDescriptor(cccDescriptor)
                                } else {
                                    Timber.w("setCharacteristicNotification failed for ${characteristic.uuid}")
                                    finishOperation()
                                }
                            } ?: run {
                                Timber.w("${characteristic.uuid} doesn't contain the CCC descriptor!")
                                finishOperation()
                            }
                        } else {
                            Timber.w("Cannot find ${operation.characteristicUuid}! Failed to enable notifications.")
                            finishOperation()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Example: while A runs, enqueueing B only adds B, and B starts when A's finishOperation runs.
     * If the manager is idle, the new operation starts at once on the caller's thread.
     */
    @Synchronized
    internal fun enqueueOperation(operation: BluetoothDeviceHolder) {
        operationQueue.add(operation)
        if (currentOperation == null) {
            doNextOperation()
        } else {
            Timber.e("There is a pending operation, can't do next.")
        }

    }

    /**
     * The slot is cleared before polling so that the guard in doNextOperation passes. An empty
     * queue leaves the manager idle until the next enqueue.
     */
    @Synchronized
    internal fun finishOperation() {
        Timber.v("End of $currentOperation")
        currentOperation = null
        if (operationQueue.isNotEmpty()) {
            doNextOperation()
        }
    }

    /**
     * The check happens now, and the queued operation checks connectedGatts again when it runs.
     */
    fun disconnect(device: BluetoothDevice) {
        if (connectedGatts.containsKey(device)) {
            enqueueOperation(DisconnectOperation(device))
        } else {
            Timber.w("Not connected to ${device.address}, cannot teardown connection!")
        }
    }
}
